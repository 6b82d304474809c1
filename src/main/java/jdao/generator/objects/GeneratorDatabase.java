/*
 * Generates source and properties files for each table the user marked, using the shared
 * Connection for metadata and type mappings. toGenerate walks the connection's objects model. For
 * each marked Table, generateTable reads its columns and keys through readColumns and maps each
 * column's type name to a Java type through the selected JdbcConnection. It then fills a
 * ClassDatabase and an InterfaceVOGenerator with matching fields and exports them, followed by the
 * DAO interface, DAO implementation, optional fields properties, JUnit test and DAO properties.
 * setConnection must first be given a connected Connection.
 */
package jdao.generator.objects;

import com.br.pelvarex.model.TableModel;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.JOptionPane;

public class GeneratorDatabase {
    private String targetDirectory;
    private String author;
    private String version;
    private String database;
    private Connection connection;

    /**
     * Reads the table's columns, in table order, with their primary-key flags. Needs an open SQL
     * connection.
     */
    public Vector readColumns(Table table) {
        Vector vColumnas = new Vector();
        try {
            DatabaseMetaData mtDatabase = connection.getSqlConnection().getMetaData();
            // A catalog stored as the text "null" by Connection.getDatabaseObjects is passed as
            // null, so the catalog does not narrow the search.
            ResultSet resultSet = mtDatabase.getColumns((table.getCatalogo().equals("null") ? null : table.getCatalogo()), table.getEsquema(), table.getName(), null);
            while (resultSet.next()) {
                Column dtColumna = new Column();
                dtColumna.setTable(table);
                // getColumns columns 4, 5, 6 and 7 are name, SQL type code, type name and size. A
                // type without a size gives 0. Any exception stops reading and is thrown on.
                dtColumna.setNombre(resultSet.getObject(4).toString());
                dtColumna.setTipo(resultSet.getObject(6).toString());
                dtColumna.setTamano(resultSet.getInt(7));
                dtColumna.setSqlType(Integer.parseInt(resultSet.getObject(5).toString()));
                vColumnas.add(dtColumna);
            }
            resultSet.close();
            ResultSet resultSetKey = mtDatabase.getPrimaryKeys(table.getCatalogo().equals("null") ? null : table.getCatalogo(), table.getEsquema(), table.getName());
            // Column 4 of getPrimaryKeys is the column name; each read column with that exact name
            // is marked as a key, so a composite key marks several columns.
            while (resultSetKey.next()) {
                String columna = resultSetKey.getObject(4).toString();
                for (int i = 0; i < vColumnas.size(); i++) {
                    if (((Column) vColumnas.elementAt(i)).getNombre().equals(columna))
                        ((Column) vColumnas.elementAt(i)).setLlavePrimaria(true);
                }
            }
            resultSetKey.close();
        } catch (Exception e) {
            System.out.println(e);
            // Rethrown so that toGenerate stops and shows the message.
            throw new RuntimeException(e);
        }
        return vColumnas;
    }

    private void generateTable(Table table) {
        Vector vColumnas = readColumns(table);
        // Type mappings come from the preset currently selected in the connection's combo box, not
        // from the driver field.
        Vector vTipos = (Vector) connection.getJdbcConnection().getTypes();
        ClassDatabase dtClase = new ClassDatabase();
        InterfaceVOGenerator voClase = new InterfaceVOGenerator();
        dtClase.setPaquete(table.getStrPackage());
        voClase.setPaquete(table.getStrPackage());
        dtClase.setAuthor(getAuthor());
        voClase.setAuthor(getAuthor());
        dtClase.setVersion(getVersion());
        voClase.setVersion(getVersion());
        // Capitalizes only the first letter, so table "cliente" becomes class "Cliente"; that name
        // is also passed to every generator below.
        dtClase.setName(table.getName().substring(0, 1).toUpperCase() + table.getName().substring(1));
        voClase.setName(table.getName().substring(0, 1).toUpperCase() + table.getName().substring(1));
        dtClase.setTable(table);
        // Each column yields two fields with identical settings, one for the class and one for the
        // interface, added in column order.
        for (int i = 0; i < vColumnas.size(); i++) {
            Column dtColumna = (Column) vColumnas.elementAt(i);
            FieldTypes dtTipo = new FieldTypes();
            // Setting t to the size ends the search at the first case-insensitive match. With no
            // match, the field is typed Object.
            dtTipo.setJava("Object");
            for (int t = 0; t < vTipos.size(); t++) {
                // Example: column type "varchar" with mappings VARCHAR to String and INT to int
                // gives String.
                if (((FieldTypes) vTipos.elementAt(t)).getDatabase().equalsIgnoreCase(dtColumna.getTipo())) {
                    dtTipo = (FieldTypes) vTipos.elementAt(t);
                    t = vTipos.size();
                }
            }
            Field dtAtributo = new Field();
            FieldInterfaceVOGenerator voAtributo = new FieldInterfaceVOGenerator();
            dtAtributo.setName(dtColumna.getNombre());
            voAtributo.setName(dtColumna.getNombre());
            dtAtributo.setType(dtTipo.getJava());
            voAtributo.setType(dtTipo.getJava());
            dtAtributo.setKey(dtColumna.isLlavePrimaria());
            voAtributo.setKey(dtColumna.isLlavePrimaria());
            dtAtributo.setSqlType(dtColumna.getSqlType());
            voAtributo.setSqlType(dtColumna.getSqlType());
            dtClase.addField(dtAtributo);
            voClase.addField(voAtributo);
        }

        // Each exportar writes its own output; if one throws, files already written for this table
        // remain and the later ones are skipped.
        dtClase.exportar();
        voClase.exportar();
        InterfaceDAOGenerator daoGen = new InterfaceDAOGenerator(dtClase.getName(), table.getStrPackage());
        daoGen.exportar();

        ImpDAOGenerator impGen = new ImpDAOGenerator(dtClase.getName(), table.getStrPackage());
        impGen.exportar();

        // The fields properties file is written only when the table row asks for it; the other
        // outputs are written for every generated table.
        if (table.isDbProp_generate()) {
            FieldsPropertiesGenerator fieldsGen = new FieldsPropertiesGenerator(dtClase);
            fieldsGen.exportar();
        }
        
        JUnitDAOGenerator junitGen = new JUnitDAOGenerator(dtClase.getName(), table.getStrPackage());
        junitGen.exportar();
        
        // dao.properties is appended to on every run, so it gains one block per generated table.
        DaoPropertiesGenerator daoProp = new DaoPropertiesGenerator(dtClase.getName(), table.getStrPackage());
        daoProp.exportar();
        
    }

    public String getAuthor() {
        return author;
    }

    public Connection getConnection() {
        return connection;
    }

    public String getDatabase() {
        return database;
    }

    /**
     * These delegating accessors need setConnection called first.
     */
    public JdbcConnection getJdbcConnection() {
        return connection.getJdbcConnection();
    }

    public java.sql.Connection getSqlConnection() {
        return connection.getSqlConnection();
    }

    public String getTargetDirectory() {
        return targetDirectory;
    }

    public javax.swing.table.TableModel getTblMdlObjects() {
        return connection.getMdlTblObjects();
    }

    public String getVersion() {
        return version;
    }

    public void setAuthor(String newAuthor) {
        author = newAuthor;
    }

    public void setConnection(Connection newConnection) {
        connection = newConnection;
    }

    public void setDatabase(String newDatabase) {
        database = newDatabase;
    }

    public void setSqlConnection(java.sql.Connection newSqlConnection) {
        connection.setSqlConnection(newSqlConnection);
    }

    public void setTargetDirectory(String newTargetDirectory) {
        targetDirectory = newTargetDirectory;
    }

    public void setTblMdlObjects(javax.swing.table.TableModel newTblMdlObjects) {
        connection.setMdlTblObjects(newTblMdlObjects);
    }

    public void setVersion(String newVersion) {
        version = newVersion;
    }

    /**
     * Generates every table marked in the objects model, in row order, then shows one message. An
     * error stops generation and its message is shown instead.
     */
    public void toGenerate() {
        TableModel tblModel = (TableModel) connection.getMdlTblObjects();
        try {
            // The rows are the Table objects Connection.connect put into the model, and each row's
            // generate flag decides whether it is processed.
            for (int i = 0; i < tblModel.getLosDatos().size(); i++) {
                Table table = (Table) tblModel.getLosDatos().elementAt(i);
                if (table.isGenerate())
                    generateTable(table);
            }
        } catch (Exception e) {
            // The first failing table ends the loop; tables generated before it keep their files,
            // and the return skips the success message.
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "No se han generado las clases: " + e.getMessage());
            return;
        }
        
        
        JOptionPane.showMessageDialog(null, "Se han generado las clases");
    }
}
