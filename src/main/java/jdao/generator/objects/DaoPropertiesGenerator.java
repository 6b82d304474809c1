package jdao.generator.objects;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes the DAO lookup entries for one table into dao.properties.
 */
public class DaoPropertiesGenerator extends InterfaceDAOGenerator {

	public DaoPropertiesGenerator(String pNombreTabla, String pNombrePackage) {
		super(pNombreTabla, pNombrePackage);

	}

	/**
	 * Keys carry the package prefix unless pack is set. Example: package a.b and table Cliente
	 * give "a.b.Cliente_DAO=a.b.Cliente_JDAO" and "a.b.Cliente_DAO.sequence_name=SEQ_CLIENTE". The
	 * db_prefix and sequence_class lines are written commented out.
	 */
	public String generateProperties() {

		StringBuffer buffer = new StringBuffer();
		String prefijo = pack ? "" : nombrePackage + ".";

		buffer.append("\n" + prefijo + nombreTabla + "_DAO=" + prefijo + nombreTabla + "_JDAO\n");

		buffer.append("#" + prefijo + nombreTabla + "_DAO.db_prefix=\n");

		buffer.append("# clase generadora de secuencias generico\n");

		buffer.append("#" + prefijo + nombreTabla + "_DAO.sequence_class=org.ramm.jwaf.sql.seq.GenericSequenceDAO\n");

		buffer.append(prefijo + nombreTabla + "_DAO.sequence_name=SEQ_" + nombreTabla.toUpperCase() + "\n");

		return buffer.toString();
	}

	/**
	 * Appends to dao.properties in the working directory, so running again for the same table adds
	 * the entries a second time. An IOException is thrown on, unchecked.
	 */
	public void exportar() {
		FileWriter fileW_ = null;
		try {
			if (!new File("dao.properties").exists())
				fileW_ = new FileWriter("dao.properties");
			else
				fileW_ = new FileWriter("dao.properties", true);

			fileW_.write(generateProperties());

			fileW_.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

	}

}
