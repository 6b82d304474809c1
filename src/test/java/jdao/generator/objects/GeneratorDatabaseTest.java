/*
 * Runs the whole generation against the PostgreSQL test database. Before each test the tables are
 * recreated, earlier properties files and the generador tree are deleted, and a Connection is
 * built with its table list filled. Tests mark rows and call toGenerate on its own thread, closing
 * the dialog it shows. They then read the written files and check their types, keys, package
 * handling and properties entries, and that the sources parse. Separate tests check a custom type
 * mapping, the report of a failed read and ClassDatabase's key-constructor rule.
 */
package jdao.generator.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;
import java.util.stream.Stream;

import javax.tools.DiagnosticCollector;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import jdao.generator.TestSupport;

import org.junit.Before;
import org.junit.Test;

import com.br.pelvarex.model.TableModel;
import com.sun.source.util.JavacTask;

/**
 * Generate, through toGenerate, on the PostgreSQL that CI starts, and the rules it rests on.
 */
public class GeneratorDatabaseTest {

	private Connection connection;

	@Before
	public void connect() throws Exception {
		TestSupport.createTables();
		// Output lands relative to the working directory, so files left by an earlier run would
		// let the existence checks pass on their own.
		for (String f : new String[] { "dao.properties", "fields-db.properties" })
			new File(f).delete();
		if (new File("generador").exists())
			try (Stream<Path> files = Files.walk(Path.of("generador"))) {
				// Reverse order deletes files before their folders, since File.delete does not
				// remove a folder that is not empty.
				files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		connection = new Connection();
		// Picks the connection entry at index 1, whose type mappings the generated field types
		// depend on.
		connection.getMdlConnections().setSelectedItem(connection.getMdlConnections().getElementAt(1));
		connection.setSqlConnection(TestSupport.open());
		((TableModel) connection.getMdlTblObjects()).fill((Vector) connection.getDatabaseObjects());
	}

	private Table row(String name) {
		for (Object row : ((TableModel) connection.getMdlTblObjects()).getLosDatos())
			if (((Table) row).getName().equals(name))
				return (Table) row;
		// Fails with the name of the table that was not listed.
		throw new AssertionError(name);
	}

	private Object generate() throws Exception {
		GeneratorDatabase generator = new GeneratorDatabase();
		generator.setConnection(connection);
		// toGenerate blocks on its dialog, so closeDialogOf runs it on its own thread and returns
		// the message shown.
		return TestSupport.closeDialogOf(generator::toGenerate);
	}

	private static String read(String path) throws Exception {
		return Files.readString(Path.of(path));
	}

	@Test
	public void generateWritesTheFilesOfEachMarkedTable() throws Exception {
		// cliente is marked for generation, dbProp and package demo.dao; detalle only for
		// generation with no package; nota stays unmarked.
		row("cliente").setGenerate(true);
		row("cliente").setDbProp_generate(true);
		row("cliente").setStrPackage("demo.dao");
		row("detalle").setGenerate(true);
		assertEquals("Se han generado las clases", generate());

		List<File> files = new ArrayList<File>();
		// Each marked table gets five files, named from the table with its first letter
		// upper-cased: Cliente goes under demo/dao, Detalle at the root.
		for (String suffix : new String[] { "_Imp", "", "_DAO", "_JDAO", "_JDAOTest" }) {
			files.add(new File("generador/demo/dao/Cliente" + suffix + ".java"));
			files.add(new File("generador/Detalle" + suffix + ".java"));
		}
		for (File f : files)
			assertTrue(f.getPath(), f.isFile());
		assertFalse(new File("generador/Nota_Imp.java").exists());

		String cliente = read("generador/demo/dao/Cliente_Imp.java");
		assertTrue(cliente.startsWith("package demo.dao;"));
		// serial, varchar, numeric, date and bool map to these Java types, and each field name
		// takes a leading underscore.
		for (String field : new String[] { "Integer _id;", "String _nombre;", "java.math.BigDecimal _saldo;", "java.sql.Date _alta;", "Boolean _activo;" })
			assertTrue(field, cliente.contains("private " + field));
		assertTrue(cliente.contains("String _keyFields[] = {\"id\"};"));
		assertTrue(cliente.contains("dbProp = true;"));
		assertTrue(read("generador/demo/dao/Cliente.java").contains("public interface Cliente {"));
		assertTrue(read("generador/demo/dao/Cliente.java").contains("public void setSaldo(java.math.BigDecimal newSaldo);"));
		assertTrue(read("generador/demo/dao/Cliente_DAO.java").contains("public Cliente findByPK(Cliente data_)"));
		assertTrue(read("generador/demo/dao/Cliente_JDAO.java").contains("return (Cliente)super.findByPK(data_);"));
		// The two-column key is listed in key order.
		assertTrue(read("generador/Detalle_Imp.java").contains("String _keyFields[] = {\"pedido\",\"linea\"};"));
		// The empty package: no package line, the table's import commented out, no key prefix.
		assertTrue(read("generador/Detalle_Imp.java").startsWith("\n/**"));
		assertTrue(read("generador/Detalle_DAO.java").startsWith("//package ;"));
		assertTrue(read("generador/Detalle_JDAO.java").contains("//import .Detalle;"));

		String dao = read("dao.properties");
		// Keys carry the package when there is one; the newlines on both sides require the entry
		// to be on its own line.
		assertTrue(dao.contains("\ndemo.dao.Cliente_DAO=demo.dao.Cliente_JDAO\n"));
		assertTrue(dao.contains("\nDetalle_DAO=Detalle_JDAO\n"));
		String fields = read("fields-db.properties");
		assertTrue(fields.contains("Cliente.saldo=Cliente.saldo"));
		// Only tables marked for dbProp get entries in fields-db.properties.
		assertFalse(fields.contains("Detalle"));

		// Well-formed Java: the parser reports nothing.
		DiagnosticCollector<JavaFileObject> errors = new DiagnosticCollector<JavaFileObject>();
		// Only parsing runs, so syntax is checked without needing the imported runtime classes on
		// the classpath.
		StandardJavaFileManager manager = ToolProvider.getSystemJavaCompiler().getStandardFileManager(null, null, null);
		((JavacTask) ToolProvider.getSystemJavaCompiler().getTask(null, manager, errors, null, null, manager.getJavaFileObjectsFromFiles(files))).parse();
		assertEquals(errors.getDiagnostics().toString(), 0, errors.getDiagnostics().size());
	}

	@Test
	public void typesMatchTheEntryIgnoringCase() throws Exception {
		JdbcConnection entry = new JdbcConnection();
		// Upper-case database names check that matching ignores case against PostgreSQL's
		// lower-case type names.
		for (String[] mapping : new String[][] { { "INT4", "Long" }, { "INT2", "Short" }, { "TEXT", "StringBuffer" } }) {
			FieldTypes type = new FieldTypes();
			type.setDatabase(mapping[0]);
			type.setJava(mapping[1]);
			entry.addType(type);
		}
		// Adding and selecting the entry makes generation use its mappings.
		connection.getMdlConnections().addElement(entry);
		connection.getMdlConnections().setSelectedItem(entry);
		row("detalle").setGenerate(true);
		row("cliente").setGenerate(true);
		generate();
		String detalle = read("generador/Detalle_Imp.java");
		assertTrue(detalle.contains("private Long _pedido;"));
		assertTrue(detalle.contains("private Short _linea;"));
		assertTrue(detalle.contains("private StringBuffer _texto;"));
		// A type the entry does not map is typed Object, not as the last mapping.
		assertTrue(read("generador/Cliente_Imp.java").contains("private Object _nombre;"));
	}

	@Test
	public void aFailedReadIsReportedAndNothingIsWritten() throws Exception {
		// With the SQL connection closed, reading the table fails, the message starts with this
		// prefix, and no class is written.
		connection.getSqlConnection().close();
		row("cliente").setGenerate(true);
		assertTrue(generate().toString().startsWith("No se han generado las clases: "));
		assertFalse(new File("generador/Cliente_Imp.java").exists());
	}

	/**
	 * Builds a ClassDatabase named T with one Integer field per flag, marking each field a key by
	 * its flag, and returns its extra constructors.
	 */
	private static String constructors(boolean... keys) {
		ClassDatabase clase = new ClassDatabase();
		Table table = new Table();
		table.setName("t");
		clase.setTable(table);
		clase.setName("T");
		clase.setPaquete("");
		for (int i = 0; i < keys.length; i++) {
			Field field = new Field();
			field.setName("c" + i);
			field.setType("Integer");
			field.setKey(keys[i]);
			clase.addField(field);
		}
		return clase.otherConstructors();
	}

	@Test
	public void keyConstructorOnlyWhenSomeButNotAllFieldsAreKeys() {
		// With one key out of two fields there is a constructor taking only the key, besides the
		// one taking every field.
		assertTrue(constructors(true, false).contains("public T_Imp( Integer _c0) {"));
		assertTrue(constructors(true, false).contains("public T_Imp( Integer pC0,Integer pC1) {"));
		// When all fields or none are keys, no key-only constructor is written.
		assertFalse(constructors(true, true).contains("Integer _c0"));
		assertFalse(constructors(false, false).contains("Integer _c0"));
	}
}
