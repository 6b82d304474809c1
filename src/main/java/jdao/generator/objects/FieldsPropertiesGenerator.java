/*
 * Writes a properties block for a generated class into fields-db.properties in the working
 * directory, appending when the file exists, so each run for the same class adds the block again.
 */
package jdao.generator.objects;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;

public class FieldsPropertiesGenerator {

	public ClassDatabase claseDB;

	public FieldsPropertiesGenerator(ClassDatabase pClase) {

		claseDB = pClase;

	}

	public void exportar() {
		FileWriter fileW_ = null;
		try {
			if (!new File("fields-db.properties").exists())
				fileW_ = new FileWriter("fields-db.properties");
			else
				fileW_ = new FileWriter("fields-db.properties", true);
			
			fileW_.write(generate());
			
			fileW_.close();
		} catch (IOException e) {
			// I/O failures go out unchecked, which stops the table loop in
			// GeneratorDatabase.toGenerate.
			throw new RuntimeException(e);
		}
	}

	/**
	 * For class "Cliente" with fields codigo and nombre, this gives a "#Cliente" line, then
	 * Cliente.codigo=Cliente.codigo and Cliente.nombre=Cliente.nombre in field order, then a blank
	 * line.
	 */
	public String generate() {

		StringBuffer buffer = new StringBuffer();

		buffer.append("\n\n#" + claseDB.getName() + "\n");

		for (Iterator iter = claseDB.cllFields.iterator(); iter.hasNext();) {
			Field field = (Field) iter.next();

			buffer.append(claseDB.getName() + "." + field.getName() + "=" + claseDB.getName() + "." + field.getName() + "\n");

		}

		buffer.append("\n");

		return buffer.toString();

	}
}
