package jdao.generator.objects;

import com.br.calnovan.Cadena;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Base for generators that write a Java class named getName() plus "_Imp". The generated class
 * extends getSuperclase() and implements an interface with the bare name. Subclasses supply the
 * extra constructors and methods.
 */
public abstract class Class {

    private String paquete       ;
    private String name          ;
    private String superclase    ;    
    private String version       ;    
    private String author        ;
    /**
     * The order of insertion fixes the order of the members, the accessors and any arrays that
     * subclasses emit.
     */
    protected Collection cllFields = new Vector();

    /**
     * Asigna un nuevo campo a la clase
     * @param newField campo a agregar
     */
    public void addField(Field newField) {
        // Null or repeated fields are not checked. A repeated name yields duplicate members in the
        // generated source.
        this.cllFields.add(newField);
    }

    /**
     * Genera el archivo a partir de los parametros definidos
     * 
     */
    public void exportar() {
        // The file name carries the "_Imp" suffix to match the class name that generar()
        // declares.
        escribir(this.getPaquete(), this.getName()+"_Imp.java", generar());
    }

    /**
     * Escribe el texto en el archivo dentro de la carpeta del paquete; lo usan todos los generadores
     * @param paquete paquete del archivo
     * @param archivo nombre del archivo
     * @param texto contenido del archivo
     */
    public static void escribir(String paquete, String archivo, String texto) {
        // Output goes under "generador", relative to the working directory.
        if (!(new File("generador"+File.separator)).exists()) { //valida la existencia de la carpeta generados
            (new File("generador"+File.separator)).mkdirs();
        }
        try { 
            // Dots become directories, so package "a.b" is written to generador/a/b/.
            String dirPaquete = Cadena.replaceAll(paquete,".",File.separator); 
            if (!dirPaquete.equals("") && !(new File("generador"+File.separator+dirPaquete+File.separator)).exists()) { //valida la existencia del paquete
                (new File("generador"+File.separator+dirPaquete+File.separator)).mkdirs();
            }            
            PrintWriter fileClase = new PrintWriter(new FileOutputStream(new File("generador"+File.separator+dirPaquete+File.separator+archivo)));
            fileClase.print(texto);
            fileClase.close();
          }
          catch (Exception e) { 
            System.out.println(e);
            e.printStackTrace();
            throw new RuntimeException(e);
          } 
    }

    /**
     * Genera el string con la clas que contiene los métodos
     * @return Clase en formato String        
     */
    public String generar() {
        String clase = new String();
        // The package must not be null, since trim() would throw. An empty or blank package leaves
        // the generated class in the default package.
        if (this.getPaquete().trim().length()>0) clase = clase.concat("package "+this.getPaquete()+";\n");    
        clase = clase.concat("\n/**");
        clase = clase.concat("\n * @(#) "+this.getName()+".java");
        clase = clase.concat("\n * ");
        clase = clase.concat("\n * Copyright (c) 2004 Example Org, All Rights Reserved.");
        clase = clase.concat("\n * ");
        // The creation stamp changes on every run, so regenerating an unchanged class still alters
        // the file.
        clase = clase.concat("\n * Fecha Creación: "+(new com.br.calnovan.Date()).toString());        
        clase = clase.concat("\n */ "); 
        clase = clase.concat("\n"); 
        clase = clase.concat("\n/**");        
        clase = clase.concat(this.getInformacion()); 
        clase = clase.concat("\n * ");
        clase = clase.concat("\n * @author: "+this.getAuthor()+".");
        clase = clase.concat("\n * @version: "+this.getVersion()); 
        clase = clase.concat("\n */"); 
        clase = clase.concat("\n\n");

        clase = clase.concat("import java.io.Serializable;\n\n");
        
        // The interface with the bare name must exist next to the generated class, or the output
        // will not compile.
        clase = clase.concat("\npublic class "+this.getName()+"_Imp extends "+this.getSuperclase()+" implements "+this.getName()+", Serializable {\n"); 
        clase = clase.concat("\n");
        clase = clase.concat(this.getFields()); //Agrega los campos para almacenar la información
        
        clase = clase.concat("\n\t/**");        
        clase = clase.concat("\n\t * Metodo Constructor basico"); 
        clase = clase.concat("\n\t */");        
        clase = clase.concat("\n\tpublic "+this.getName()+"_Imp() {"); 
        clase = clase.concat("\n\t\tsuper();"); 
        // The generated start() must come from the superclass or from otherMethods(), because this
        // base class never emits one.
        clase = clase.concat("\n\t\tstart();"); 
        clase = clase.concat("\n\t}"); 
        clase = clase.concat("\n");
        clase = clase.concat(this.otherConstructors()); //Agrega los constructores adicionales de la clase
        clase = clase.concat("\n");

        clase = clase.concat(this.getAccessors());
        
        clase = clase.concat(this.otherMethods()); //Agrega metodos personalizados o especificos para esta clase        
        clase = clase.concat("\n}\n"); 
        return clase;
    }

    /**
     * Obtiene el Autor de la Clase
     * @return Autor que propietario de la clase        
     */
    public String getAuthor() {
        return (this.author);
    }

    /**
     * Genera los metodos getter y setter de cada uno de los campos de la clase
     * @return String con los metodos
     */
    public String getAccessors() {
        String clase = new String();
        //Agrega metodos getter y setter para cada uno de los campos de la clase
        Iterator itFields = cllFields.iterator();     
        while( itFields.hasNext() ) {
            Field field = (Field)itFields.next();   
            clase = clase.concat(field.methodGet());
            clase = clase.concat(field.methodSet());
        }
        return clase;
    }

    /**
     * Genera los fields de la clase
     * @return Strings con fields de la clase        
     */
    public String getFields() {
        String strFields = new String();
        Iterator itField = cllFields.iterator();     
        while( itField.hasNext() ) {
            Field field = (Field)itField.next();               
            // Each field gets a name constant and a backing member with a leading underscore. For
            // example, field "id" yields ID = "id" and _id.
            strFields = strFields.concat("\n\tprivate static String "+field.getName().toUpperCase()+" = \""+field.getName()+"\";");            
            strFields = strFields.concat("\n\tprivate "+field.getType()+" _"+field.getName()+";");            
        }    
        return strFields;
    }
    
    /**
     * Genera la informacion de la clase
     * @return String con la información de la clase       
     */    
    public String getInformacion() {
        return ("\n * Información");
    }

    /**
     * Obtiene el nombre de la clase
     * @return Nombre que se asigno a esta clase
     */
    public String getName() {
        return (this.name);
    }

    /**
     * Obtiene el paquete donde se ubica la clase
     * @return paquete al que pertenece la clase
     */
    public String getPaquete() {
        return (this.paquete);
    }

    /**
     * Obtiene la clase base que hereda los metodos para la clase
     * @return Clase Base 
     */
    public String getSuperclase() {
        return (this.superclase);
    }

    /**
     * Obtiene el numero de versión de la clase
     * @return Versión de la clase 
     */
    public String getVersion() {
        return (this.version);
    }

    /**
     * Genera constructores personalizados
     * @return String con constructores 
     */        
    abstract public String otherConstructors();
    
    /**
     * Genera otros metodos de la clase
     * @return String con otros metodos 
     */
    abstract public String otherMethods();

    /**
     * Asigna un nuevo nombre de autor a la clase
     * @param newAuthor Autot de la clase
     */
    public void setAuthor(String newAuthor) {
        this.author = newAuthor;
    }
    
    /**
     * Asigna un nuevo nombre para la clase
     * @param newName Nombre de la clase
     */
    public void setName(String newName) {
        this.name = newName;
    }

    /**
     * Asigna un nuevo nombre al paquete
     * @param newPaquete Nombre del paquete
     */
    public void setPaquete(String newPaquete) {
        this.paquete = newPaquete;
    }

    /**
     * Asigna una nueva clase padre que hereda metodos
     * @param newSuperclase Clase padre
     */    
    public void setSuperclase(String newSuperclase) {
        this.superclase = newSuperclase;
    }

    /**
     * Asigna versión a la clase
     * @param newVersion Versión de la clase
     */        
    public void setVersion(String newVersion) {
        this.version = newVersion;
    }
}
