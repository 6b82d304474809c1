package jdao.generator.objects;

/**
 * Writes <table>_JDAO.java, the class that dao.properties names for <table>_DAO. It knows only the
 * class name and package, so each method hands on, in one line, to the runtime's generic DAO that
 * it extends.
 */
public class ImpDAOGenerator extends InterfaceDAOGenerator {

    public ImpDAOGenerator(String pNombreTabla, String pNombrePackage) {
        super(pNombreTabla, pNombrePackage);
    }

    /**
     * Output goes to generador/<package path>/<table>_JDAO.java, relative to the working directory.
     */
    public void exportar() {
        exportar("_JDAO");
    }

    //---------------------------------------------------------------------------
    public void generateHeader() {
        generateImports("import org.ramm.jwaf.jdao.GenericDAO;\n");
        textoInterface.append("public class " + nombreTabla + "_JDAO extends GenericDAO implements " + nombreTabla + "_DAO {\n\n");
        // The no-argument constructor that the generated test calls; the generic DAO learns the
        // table from its value-object interface.
        textoInterface.append("\t public " + nombreTabla + "_JDAO() {\n" +
                "\t      super(" + nombreTabla + ".class);\n\t }\n\n");
    }

    /**
     * Hands the call on to the generic DAO, casting where the table class is returned.
     */
    protected String generateBody(String tipo, String nombre, String argumentos) {
        return " {\n\t   " + (tipo.equals("void") ? "" : "return ") + (tipo.equals(nombreTabla) ? "(" + nombreTabla + ")" : "") +
                "super." + nombre + "(" + argumentos + ");\n\t }";
    }
}
