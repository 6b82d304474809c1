package jdao.generator.objects;

/**
 * Writes <table>_DAO.java, the DAO interface of one table, into the same output tree as the other
 * generators. generate() fills textoInterface with the header, the methods and the closing brace;
 * subclasses override those hooks to write the implementation and its test.
 */
public class InterfaceDAOGenerator {

    protected String nombreTabla;
    protected String nombrePackage;
    /**
     * True when the table has no package: the package line and the import of the table class are
     * then written commented out, and dao.properties keys carry no prefix.
     */
    protected boolean pack;
    protected StringBuffer textoInterface = new StringBuffer();

    public InterfaceDAOGenerator(String pNombreTabla, String pNombrePackage) {
        nombreTabla = pNombreTabla;
        nombrePackage = pNombrePackage;
        pack = pNombrePackage.trim().length() == 0;
    }

    //---------------------------------------------------------------------------
    public String getNombreTabla() {
        return nombreTabla;
    }

    //---------------------------------------------------------------------------
    public String getNombrePackage() {
        return nombrePackage;
    }

    /**
     * Output goes to generador/<package path>/<table>_DAO.java, relative to the working directory.
     */
    public void exportar() {
        exportar("_DAO");
    }

    /**
     * Writes what generate() gives to <table><sufijo>.java under the package's folder.
     */
    protected void exportar(String sufijo) {
        generate();
        Class.escribir(nombrePackage, nombreTabla + sufijo + ".java", textoInterface.toString());
    }

    //---------------------------------------------------------------------------
    public void generate() {
        generateHeader();
        generateMethods();
        textoInterface.append("}\n");
    }

    //---------------------------------------------------------------------------
    public void generateHeader() {
        generateImports("");
        textoInterface.append("public interface " + nombreTabla + "_DAO {\n\n");
    }

    /**
     * The package line and the imports that the DAO interface and its implementation share;
     * otros holds the implementation's own import lines.
     */
    protected void generateImports(String otros) {
        textoInterface.append((pack ? "//" : "") + "package " + nombrePackage + ";\n\n");
        textoInterface.append("import java.util.List;\n" +
                otros +
                "import org.ramm.jwaf.sql.ConnectionFailedException;\n" +
                "import org.ramm.jwaf.sql.DBAccessException;\n\n");
        textoInterface.append((pack ? "//" : "") + "import " + nombrePackage + "." + nombreTabla + ";\n\n");
    }

    /**
     * The methods that the generated test calls on the DAO, each typed on the table class.
     */
    public void generateMethods() {
        generateMethod("void", "insert", nombreTabla + " data_", "data_");
        generateMethod("void", "delete", nombreTabla + " data_", "data_");
        generateMethod(nombreTabla, "findByPK", nombreTabla + " data_", "data_");
        generateMethod("Integer", "insertByPK", nombreTabla + " data_", "data_");
        generateMethod("List", "selectVO", "", "");
        generateMethod("List", "selectVO", nombreTabla + " data_", "data_");
        generateMethod("List", "selectVO", "int first_, int count_", "first_, count_");
        generateMethod("List", "selectVOFiltred", "", "");
        generateMethod("List", "selectVOFiltred", nombreTabla + " data_, String filter_, String order_", "data_, filter_, order_");
        generateMethod("List", "selectVOFiltred", nombreTabla + " data_, String fields_, String filter_, String order_", "data_, fields_, filter_, order_");
        generateMethod("void", "update", nombreTabla + " data_", "data_");
        generateMethod("void", "update", nombreTabla + " data_, String filter_, Object[] params_", "data_, filter_, params_");
    }

    //---------------------------------------------------------------------------
    protected void generateMethod(String tipo, String nombre, String parametros, String argumentos) {
        textoInterface.append("\t public " + tipo + " " + nombre + "(" + parametros + ")\n" +
                "\t  throws ConnectionFailedException, DBAccessException" + generateBody(tipo, nombre, argumentos) + "\n\n");
    }

    /**
     * An interface method has no body.
     */
    protected String generateBody(String tipo, String nombre, String argumentos) {
        return ";";
    }
}
