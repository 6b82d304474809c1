package jdao.generator.objects;

/**
 * Generates the value-object interface that the class written by ClassDatabase implements. It
 * declares the getter and setter of each FieldInterfaceVOGenerator field and is written to
 * <name>.java, beside <name>_Imp.java.
 */
public class InterfaceVOGenerator extends Class {

    /**
     * Genera el archivo de la interfaz
     */
    public void exportar() {
        escribir(this.getPaquete(), this.getName()+".java", generar());
    }

    /**
     * Genera el string con la interfaz que declara los métodos
     * @return Interfaz en formato String
     */
    public String generar() {
        String clase = new String();
        if (this.getPaquete().trim().length()>0) clase = clase.concat("package "+this.getPaquete()+";\n");
        clase = clase.concat("\n/**\n * Interfaz de "+this.getName()+"_Imp.\n */");
        clase = clase.concat("\npublic interface "+this.getName()+" {\n");
        clase = clase.concat(this.getAccessors());
        clase = clase.concat("\n}\n");
        return clase;
    }

    /**
     * Una interfaz no tiene constructores
     * @return String vacío
     */
    public String otherConstructors() {
        return "";
    }

    /**
     * La interfaz declara solo los getter y setter
     * @return String vacío
     */
    public String otherMethods() {
        return "";
    }
}
