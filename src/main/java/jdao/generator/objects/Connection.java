/*
 * Holds the JDBC settings chosen in the UI, opens the connection and lists the database's tables
 * into a table model. The constructor loads a combo-box model of driver presets from
 * conf/jdbc.xml. selectJDBC copies the selected preset's driver class and URL into the fields,
 * while user, password and the progress model are set separately. connect runs on a new thread and
 * needs boundedModel set beforehand. It fills mdlTblObjects with Table rows from
 * getDatabaseObjects, which GeneratorDatabase later reads back to generate code.
 */
package jdao.generator.objects;

import com.br.pelvarex.model.TableModel;

import java.io.File;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.text.Document;

import org.jdom.Element;
import org.jdom.input.DOMBuilder;

public class Connection {

	private String driver;
	private String url;
	private String user;
	private String password;
	private boolean table;
	/**
	 * When true, getDatabaseObjects lists views along with tables.
	 */
	private boolean view;
	private Document document;
	private BoundedRangeModel boundedModel;
	private TableModel mdlTblObjects = new TableModel(new Vector(),new MostrarDatosTabla());
	private Driver sqlDriver;
	private java.sql.Connection sqlConnection;
	/**
	 * Initialised here so that loadJDBC, run from the constructor, can already add to it.
	 */
	private DefaultComboBoxModel mdlConnections = new DefaultComboBoxModel();

	public Connection() {
		loadJDBC();
	}

	/**
	 * Returns as soon as the worker thread starts; failures inside it are only reported by dialog
	 * and stack trace, never thrown to the caller.
	 */
	public void connect() throws Exception {

		Runnable run = new Runnable() {
			public void run() {
				try {

					// Progress runs out of a maximum of 3: it is 1 before loading the driver, 2
					// once connected and 3 after the table list is filled.
					boundedModel.setMaximum(3);
					boundedModel.setValue(1);
					// Loading the driver class by name before DriverManager.getConnection lets the
					// driver register itself.
					sqlDriver =
						(Driver) java.lang.Class.forName(driver).newInstance();
					sqlConnection =
						DriverManager.getConnection(url,
							user,
							password);
					boundedModel.setValue(2);
					// The cast holds because getDatabaseObjects always returns a Vector, even an
					// empty one after an error.
					mdlTblObjects.fill((Vector) getDatabaseObjects());
					boundedModel.setValue(3);
					JOptionPane.showMessageDialog(null, "Connection Satisfactory");
				} catch (Exception e) {

					JOptionPane.showMessageDialog(null, "Fail Connection");
					e.printStackTrace();
				}
			}
		};

		Thread tConnection = new Thread(run);
		tConnection.start();

	}
		
	public BoundedRangeModel getBoundedModel() {
		return boundedModel;
	}

	/**
	 * Returns one Table per row of DatabaseMetaData.getTables across all catalogs and schemas; on
	 * any exception it prints it and returns the rows read so far, possibly none.
	 */
	public Collection getDatabaseObjects() {

		Vector vTablas = new Vector();

		try {
			DatabaseMetaData mtDatabase =
				sqlConnection.getMetaData();
			ResultSet resultSet = null;
			// The view flag alone chooses the type filter; the table flag is not read here.
			if (isView()) {
				resultSet =
					mtDatabase.getTables(
						null,
						null,
						null,
						new String[] { "TABLE", "VIEW" });
			} else {
				resultSet =
					mtDatabase.getTables(
						null,
						null,
						null,
						new String[] { "TABLE" });
			}

			ResultSetMetaData metaData = resultSet.getMetaData();
			int numberOfColumns = metaData.getColumnCount();

			String[] columnNames = new String[numberOfColumns];
			for (int column = 0; column < numberOfColumns; column++) {
				columnNames[column] = metaData.getColumnLabel(column + 1);
			}

			while (resultSet.next()) {
				Table dtTabla = new Table();
				// Columns 1 to 4 of getTables are catalog, schema, name and type. Concatenating
				// with "" turns a null catalog into the text "null", which
				// GeneratorDatabase.readColumns turns back into null.
				dtTabla.setCatalogo("" + resultSet.getObject(1));
				dtTabla.setEsquema("" + resultSet.getObject(2));
				dtTabla.setName("" + resultSet.getObject(3));
				dtTabla.setTipo("" + resultSet.getObject(4));
				vTablas.addElement(dtTabla);	
			}
			resultSet.close();
		} catch (Exception e) {
			System.out.println(e);
		}
		return vTablas;
	}

	public Document getDocument() {
		return document;
	}

	public String getDriver() {
		return driver;
	}

	public JdbcConnection getJdbcConnection() {
		return (JdbcConnection) mdlConnections.getSelectedItem();
	}

	public DefaultComboBoxModel getMdlConnections() {
		return mdlConnections;
	}

	public javax.swing.table.TableModel getMdlTblObjects() {
		return mdlTblObjects;
	}

	public String getPassword() {
		return password;
	}

	public java.sql.Connection getSqlConnection() {
		return sqlConnection;
	}

	public String getUrl() {
		return url;
	}

	public String getUser() {
		return user;
	}

	public boolean isTable() {
		return table;
	}

	public boolean isView() {
		return view;
	}

	/**
	 * Copies the selected preset's driver class and URL; choosing the first entry sets both to
	 * empty strings.
	 */
	public void selectJDBC() {

		JdbcConnection jdbc = (JdbcConnection) mdlConnections.getSelectedItem();
		setDriver(jdbc.getDriverClass());
		setUrl(jdbc.getUrl());
	}

	public void setBoundedModel(BoundedRangeModel newBoundedModel) {
		boundedModel = newBoundedModel;
	}

	public void setDocument(Document newDocument) {
		document = newDocument;
	}

	public void setDriver(String newDriver) {
		driver = newDriver;
	}

	public void setMdlConnections(DefaultComboBoxModel newMdlConnections) {
		mdlConnections = newMdlConnections;
	}

	/**
	 * The argument must be the pelvarex TableModel, or the cast throws ClassCastException.
	 */
	public void setMdlTblObjects(javax.swing.table.TableModel newMdlTblObjects) {
		mdlTblObjects = (TableModel) newMdlTblObjects;
	}

	public void setPassword(String newPassword) {
		password = newPassword;
	}

	public void setSqlConnection(java.sql.Connection newSqlConnection) {
		sqlConnection = newSqlConnection;
	}

	public void setTable(boolean newTable) {
		table = newTable;
	}

	public void setUrl(String newUrl) {
		url = newUrl;
	}

	public void setUser(String newUser) {
		user = newUser;
	}

	public void setView(boolean newView) {
		view = newView;
	}

	/**
	 * The first entry is added before the file is read, so it exists even if conf/jdbc.xml is
	 * missing or unreadable; an exception is printed and leaves the entries added before it.
	 */
	private void loadJDBC() {
		JdbcConnection jdbc = new JdbcConnection();
		jdbc.setName("Otro JDBC");
		jdbc.setDriverClass("");
		jdbc.setUrl("");
		mdlConnections.addElement(jdbc);

		try {
			DOMBuilder domBuilder = new DOMBuilder();
			// The path is relative to the working directory.
			org.jdom.Document doc = domBuilder.build(new File("conf/jdbc.xml"));

			Iterator itJDBC = doc.getRootElement().getChildren("jdbc").iterator();
			while (itJDBC.hasNext()) {
				Object o = itJDBC.next();
				if (o instanceof org.jdom.Element) {
					Element el = (Element) o;
					// Each jdbc element gives one preset from its name, driver and url attributes,
					// added to the model before its types are read.
					jdbc = new JdbcConnection();
					jdbc.setName(el.getAttributeValue("name"));
					jdbc.setDriverClass(el.getAttributeValue("driver"));
					jdbc.setUrl(el.getAttributeValue("url"));
					mdlConnections.addElement(jdbc);
					Iterator itType = el.getChildren("type").iterator();

					while (itType.hasNext()) {
						Object ot = itType.next();

						if (ot instanceof org.jdom.Element) {
							Element elType = (Element) ot;
							// Each nested type element maps a database type name to a Java type
							// name; generateTable uses these to type the generated fields.
							FieldTypes type = new FieldTypes();
							type.setDatabase(elType.getAttributeValue("database"));
							type.setJava(elType.getAttributeValue("jdbc"));
							jdbc.addType(type);
						}

					}
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

	}
}
