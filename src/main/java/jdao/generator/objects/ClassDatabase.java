/*
 * Turns one database table's column list into the source text of a `*_Imp` data-access class, on
 * top of the base `Class` generator. The base `generar` asks this subclass for the field
 * declarations (`getFields`), the extra constructors (`otherConstructors`) and the extra methods
 * (`otherMethods`), and places each block into the class skeleton. Every block walks the same
 * `cllFields` collection in insertion order, so constructor parameters, the `start()` arrays and
 * the lookup chains all share one column order. `setTable` must be called before generating,
 * because nearly every block reads the table name through `getTable()`.
 */
package jdao.generator.objects;

import java.util.Iterator;

/**
 * Concrete generator for table-backed classes; it fills the abstract hooks and replaces the base
 * field and description text with table-specific versions.
 */
public class ClassDatabase extends Class {

    private String database ;
    /**
     * Source of the table name and of the `dbProp` flag; it is null until `setTable` is called,
     * and generation then fails on the first `getTable().getName()`.
     */
    private Table table;

    /**
     * Constructor
     */
    public ClassDatabase() {
        // Sets a default parent class for the generated code, so `exportar` works without an
        // explicit superclass; a later `setSuperclase` call replaces it.
        super.setSuperclase("jdao.data.DataAdv"); //Asigna la superclase por defecto
    }

    /**
     * Genera método setValueField para asignar el valor a cualquier campo
     * @return strCode String del método
     */
    private String setValueField() {
        // Builds the text of `setValueField(String, Object)` as one if / else-if chain, with one
        // branch per field, in the order of `cllFields`.
        String clase = ""; 

        clase = clase.concat("\n\t/**");        
        clase = clase.concat("\n\t * Asigna el valor a cada uno de los campos"); 
        clase = clase.concat("\n\t */");          
        clase = clase.concat("\n\tpublic void setValueField(String field, Object value) { "); 
        // In the generated method, a null value skips every branch, so a field can never be
        // cleared to null through `setValueField`.
        clase = clase.concat("\n\t  if(value!=null){");                

        // After the first field, each branch is appended as " else if" on the same line, which
        // turns the sequence into a single chain; only the first field opens with a plain "if".
        boolean campoant = false;
        Iterator itField = cllFields.iterator();     
        while( itField.hasNext() ) {

            Field field = (Field)itField.next();     
            if ( campoant ) {
                clase = clase.concat(" else if (field.equals("+field.getStandardName().toUpperCase()+")) {"); 
            }
            else {
                clase = clase.concat("\n\t\tif (field.equals("+field.getStandardName().toUpperCase()+")) {"); 
            }            
            // Date fields are built from the value's text with the timestamp format and a "-"
            // separator rather than cast, so the caller may pass any object whose `toString` holds
            // a timestamp.
            if (field.getType().equals("com.br.calnovan.Fecha")) {
                clase = clase.concat("\n\t\tif ( value != null )"); 
                clase = clase.concat("\n\t\t\tset"+field.getStandardName()+"(");
                clase = clase.concat("new com.br.calnovan.Fecha(value.toString(),com.br.calnovan.Fecha.FORMATO_TIMESTAMP,\"-\"));"); 
            }
            else {
                // Any other type is a plain cast to the declared type, so passing a value of the
                // wrong class fails at run time in the generated code with a ClassCastException.
                clase = clase.concat("\n\t\t\tset"+field.getStandardName()+"(");
                clase = clase.concat("("+field.getType()+") value );"); 
            }
            clase = clase.concat("\n\t\t}"); 
            campoant = true;
        }        
        // Closes the null-check block and then the method; a field name that matches no branch
        // leaves the object unchanged.
        clase = clase.concat("\n\t  }\n"); 
        clase = clase.concat("\n\t}"); 
        return clase;
    }

    /**
     * Genera el constructor que recibe todos los campos de la tabla
     * @return strCode String del método
     */
    private String fieldConstructor() {
        // Builds a constructor that takes every field, in `cllFields` order, as a parameter named
        // "p" plus the field name with its first letter capitalised. At least one field with a
        // non-empty name is needed for the trailing-comma trim and the `substring` calls. For
        // example, the fields `id` (int) and `name` (String) give `public T_Imp( int pId,String
        // pName)`, and its body assigns `this._id = pId;` and `this._name = pName;`.
        String _constructor = new String("\n\t/**"); 
        _constructor += new String("\n\t * Crea un nuevo "+this.getTable().getName()+" con los campos de la tabla"); 

        String _strparams  = "";
        String _strkeys  = "";
        String _strfields = "";

        //Genera los parametros y asignaciones para cada campo
        Iterator itField = cllFields.iterator();     
        while( itField.hasNext() ) {
            Field _field = (Field)itField.next();
            // The parameter docs, the signature list and the assignment body are built in the same
            // pass, so the three always line up field by field.
            _strparams += "\n\t * @param p"+_field.getName().substring(0, 1).toUpperCase()+_field.getName().substring(1)+" "+_field.getType()+";";
            _strkeys += _field.getType()+" p"+_field.getName().substring(0, 1).toUpperCase()+_field.getName().substring(1)+",";
            _strfields += "\tthis._"+_field.getName()+" = p"+_field.getName().substring(0, 1).toUpperCase()+_field.getName().substring(1)+";\n\t";
        }        

        _constructor += _strparams;
        _constructor += "\n\t */"; 
        // The parameter list is built with a comma after each entry; the trim that follows removes
        // the last one before the closing parenthesis.
        _constructor += "\n\tpublic "+this.getName()+"_Imp( ";        

        //Elimino la ,
        _constructor += _strkeys.substring(0, _strkeys.length()-1);

        _constructor += ") { \n\t";
        _constructor += _strfields;
        _constructor += "}";
        return _constructor;
    }

    /**
     * Genera los métodos findByPrimaryKey a partir de los campos de la llave primaria
     * @return String de los métodos, vacío si no hay llave primaria
     */
    private String findMethods() {
        String _constructor = new String("\n/**"); 
        _constructor += new String("\n * Realiza busqueda por llave primaria "); 

        String _strparams  = "";
        String _strkeys  = "";
        String _strfields = "";
        //Genera la parametrizacion para los campos de la llave primaria
        Iterator itField = cllFields.iterator();     
        boolean keys = false;
        while( itField.hasNext() ) {
            Field _field = (Field)itField.next();
            if (_field.isKey()){
                _strparams += "\n * @param _"+_field.getName()+" "+_field.getType()+";";
                _strkeys += _field.getType()+" _"+_field.getName()+",";
                _strfields += "_"+_field.getName()+", ";
                keys = true;                        
            }        
        }   
            
        if ( keys ) {
            _constructor += _strparams;
            
            _constructor += "\n */"; 
            _constructor += "\npublic static "+this.getName()+" findByPrimaryKey( ";        

            //Elimino la ,
            _constructor += _strkeys.substring(0, _strkeys.length()-1);
            
            _constructor += ") throws com.br.sql.SQLException { \n";
            
            _constructor += "\t"+this.getName()+" tbl"+this.getName()+" = new "+this.getName()+"("+_strfields.substring(0, _strfields.length()-2)+");\n";
            _constructor += "\treturn tbl"+this.getName()+".findByPrimaryKey();\n";

            _constructor += "}\n";

            _constructor += "\n/**"; 
            _constructor += "\n * Realiza busqueda por los atributos que conforman la llave primaria del objeto"; 
            
            _constructor += "\n */"; 
            _constructor += "\npublic "+this.getName()+" findByPrimaryKey() throws com.br.sql.SQLException { \n";            

            _constructor += "\treturn ("+this.getName()+")super.findTableByPrimaryKey(this);\n";            

            _constructor += "}\n";
        }
        else {
            return "";
        }
        
        
        return _constructor;
    }


    /**
     * Genera método getValueField para obtener el valor de cada uno de los campos
     * @return strCode String del método
     */
    private String getValueField() {
        String clase = ""; 

        clase = clase.concat("\n\t/**");        
        clase = clase.concat("\n\t * Asigna el valor a cada uno de los campos"); 
        clase = clase.concat("\n\t */");          
        clase = clase.concat("\n\tpublic Object getValueField(String field) { "); 

        boolean campoant = false;
        Iterator itField = cllFields.iterator();     
        while( itField.hasNext() ) {
            Field field = (Field)itField.next();     
            if ( campoant ) {
                clase = clase.concat(" else if (field.equals("+field.getStandardName().toUpperCase()+")) {"); 
            }
            else {
                clase = clase.concat("\n\t\tif (field.equals("+field.getStandardName().toUpperCase()+")) {"); 
            }            
            clase = clase.concat("\n\t\t\treturn _"+field.getName()+";");              
            clase = clase.concat("\n\t\t}"); 
            campoant = true;
        }        
        // A field name that matches no branch yields null, which is also what the caller sees for
        // a matching field that holds null.
        clase = clase.concat("\n\t\treturn null;");         
        clase = clase.concat("\n\t}"); 
        return clase;
    }

    /**
     * Obtiene la base de datos
     * @return String con información de la base de datos
     */
    public String getDatabase() {
        return (this.database);
    }

    /**
     * Genera los fields de la clase
     * @return String fields de la tabla
     */
    public String getFields() {
        // Replaces the base version: it emits a public `NAME` constant for the table, and then,
        // for each field, a public constant holding the column name plus a private backing
        // variable with a leading underscore.
        String strFields = new String();

        strFields = strFields.concat("\n\t/**"); 
        strFields = strFields.concat("\n\t * Atributo que contiene el nombre de la tabla <B>"+this.getTable().getName()+"</B>");        
        strFields = strFields.concat("\n\t */");
        // The generated `getTableName()` returns this constant rather than repeating the string.
        strFields = strFields.concat("\n\tpublic static final String NAME = \""+this.getTable().getName()+"\";");     
        

        Iterator itField = cllFields.iterator();     
        while( itField.hasNext() ) {             
            Field field = (Field)itField.next();            

            strFields = strFields.concat("\n\t/**"); 
            strFields = strFields.concat("\n\t * Atributo que contiene el nombre del campo <B>"+field.getName()+"</B>");        
            strFields = strFields.concat("\n\t * de la tabla <B>"+this.getTable().getName()+"</B>");
            strFields = strFields.concat("\n\t */");
            // The constant is named after the upper-cased column name; for example, column `name`
            // gives `NAME`. A column whose upper-cased name is "NAME" therefore collides with the
            // table constant above.
            strFields = strFields.concat("\n\tpublic static final String "+field.getName().toUpperCase()+" = \""+field.getName()+"\";");     

            strFields = strFields.concat("\n");  

            strFields = strFields.concat("\n\t/**"); 
            strFields = strFields.concat("\n\t * Atributo para manejar el campo <B>"+field.getName()+"</B>");        
            strFields = strFields.concat("\n\t * de la tabla <B>"+field.getName()+"</B>");
            strFields = strFields.concat("\n\t */");

            // The underscore prefix is the naming rule that `getValueField`, both constructors and
            // the generated `start()` rely on to reach the backing variable.
            strFields = strFields.concat("\n\tprivate "+field.getType()+" _"+field.getName()+";");  
            strFields = strFields.concat("\n");  
              
        }
        return strFields;
    }

    /**
     * Genera la informacion de la clase
     * @return String información de la clase
     */    
    public String getInformacion() {
        // Supplies the class description line that the base `generar` places inside the class
        // Javadoc header.
        return ("\n * Clase que permite acceso a la tabla "+this.getTable().getName()+" y a sus atributos.");
    }

    /**
     * Obtiene la tabla sobre la cual estan definidos las operaciones de BD
     * @return Tabla
     */    
    public Table getTable() {
        return (this.table);
    }
    
    /**
     * Genera el método getTableName
     * @return Método en formato String        
     */
    private String getTableName() {
        String clase = new String();
        clase = clase.concat("\n\t/**");        
        clase = clase.concat("\n\t * Retorna el nombre de la tabla "+this.getTable().getName());            
        clase = clase.concat("\n\t * @return Nombre de la tabla "); 
        clase = clase.concat("\n\t */"); 
        clase = clase.concat("\n\tpublic String getTableName() {");         
        // Returns the `NAME` constant emitted by `getFields`, so the table name is written into
        // the generated class only once.
        clase = clase.concat("\n\t\treturn NAME;");
        clase = clase.concat("\n\t}"); 
        return clase;
    }

    /**
     * Genera el método start que inicia la configuración de la tabla
     * @return Método en formato String        
     */
    private String start() {
        // Builds `start()`, which the generated no-argument constructor calls right after
        // `super()`. It fills `fields`, `keyFields` and `dbProp`, which are not declared in the
        // text this generator emits, so the chosen superclass is expected to provide them.
        String clase = new String();
        clase = clase.concat("\n\t/**");        
        clase = clase.concat("\n\t * Inicia la configuracion de la tabla "+this.getTable().getName());                    
        clase = clase.concat("\n\t */"); 
        clase = clase.concat("\n\tpublic void start() {");         
        clase = clase.concat("\n\t\tString _fields[] = {");         

        String strLlave = "";
        //Realiza la asignacion de todos los campos
        Iterator itField = cllFields.iterator();     
        while( itField.hasNext() ) {             
            Field field = (Field)itField.next();            
            // The `fields` array lists the generated constants by name. For columns `id` and
            // `name`, the entry is `{ID,NAME}`.
            clase = clase.concat(field.getName().toUpperCase()+",");  
            if (field.isKey()) {
                // Key columns are written as quoted literals rather than as constants. With only
                // `id` marked as a key, this gives `{"id"}`.
                strLlave = strLlave.concat("\""+field.getName()+"\",");
            }
        }
        
        //Se quita la last , para colocar de nuevo la }
        clase = clase.substring(0,clase.length()-1);          
        
        // The trailing comma has just been cut, so this brace closes the initializer.
        clase = clase.concat("};");         
        clase = clase.concat("\n\t\tfields = _fields;");         

        // The `keyFields` assignment is emitted only when at least one field is a key; otherwise
        // the generated `start()` leaves whatever the superclass holds.
        if (strLlave.length()>0){
            //Se quita la last , para colocar de nuevo la }
            strLlave = strLlave.substring(0,strLlave.length()-1);
            clase = clase.concat("\n\t\tString _keyFields[] = {"+strLlave+"};");         
            clase = clase.concat("\n\t\tkeyFields = _keyFields;");         
        }
        
        // The table's flag is fixed into the generated code as a literal `true` or `false`, so
        // changing it later requires regenerating the class.
        if (this.table.isDbProp_generate()) {
            clase = clase.concat("\n\t\tdbProp = true;");         
        }
        else {
            clase = clase.concat("\n\t\tdbProp = false;");         
        }
        clase = clase.concat("\n\t}"); 
        return clase;
    }
    
    /**
     * Genera el constructor que recibe los campos de la llave primaria
     * @return strCode String del método
     */
    private String keyConstructor() {
        // Builds a constructor that takes only the primary-key fields, with parameters named as
        // underscore plus the field name, matching the backing variables.
        String _constructor = new String("\n/**"); 
        _constructor += new String("\n * Crea un nuevo "+this.getTable().getName()+" con los campos de la llave primaria"); 

        String _strparams  = "";
        String _strkeys  = "";
        String _strfields = "";

        //Genera la parametrizacion para los campos de la llave primaria
        Iterator itField = cllFields.iterator();     
        boolean keys = false;
        int nkeys = 0;
        while( itField.hasNext() ) {
            Field _field = (Field)itField.next();
            if (_field.isKey()){                
                _strparams += "\n * @param _"+_field.getName()+" "+_field.getType()+";";
                _strkeys += _field.getType()+" _"+_field.getName()+",";
                _strfields += "\tthis._"+_field.getName()+" = _"+_field.getName()+";\n";

                keys = true;
                nkeys++;
            }
        }           

        // Emitted only when some fields, but not all, are keys. If every field were a key, the
        // resulting signature would match the all-fields constructor exactly (same types in the
        // same order), and the generated class would not compile. With no keys there is nothing to
        // take.
        if (keys && nkeys != cllFields.size() ){
            _constructor += _strparams;
            _constructor += "\n */"; 
            _constructor += "\npublic "+this.getName()+"_Imp( ";        

            //Elimino la ,
            _constructor += _strkeys.substring(0, _strkeys.length()-1);

            _constructor += ") { \n";
            _constructor += _strfields;
            _constructor += "}";
        }
        else {
            return "";
        }  
        
        return _constructor;
    }     

    /**
     * Genera constructores personalizados
     * @return String con constructores 
     */        
    public String otherConstructors() {
        // The key constructor comes first and may be an empty string; the all-fields constructor
        // is always appended after it.
        String _constructor = new String("");           
        _constructor += keyConstructor();
        _constructor += fieldConstructor();        
        return _constructor;
    }

    /**
     * Genera otros metodos de la clase
     * @return String Metodos de la clase
     */
    public String otherMethods() {
        // Gathers the table-specific methods in a fixed order; the order only affects their layout
        // in the generated file, since none of them depends on the position of another.
        String clase = new String();                                  
        clase = clase.concat(this.getTableName());       
        clase = clase.concat(this.start());              
        clase = clase.concat(this.getValueField());               
        clase = clase.concat(this.setValueField());             
        clase = clase.concat(this.getSQLFieldType());             
        return clase;
    }

    /**
     * Asigna la tabla
     * @param newTable Tabla
     */
    public void setTable(Table newTable) {
        this.table = newTable;
    }

    /**
     * Genera método para conocer el typo de datos de la BD
     * @return strCode String del método
     */    
    private String getSQLFieldType() {                
        // Builds `getSQLFieldType(String)` with the same if / else-if pattern used by the value
        // accessors, so the generated code can map a field name to its JDBC type for prepared
        // statements.
        StringBuffer clase = new StringBuffer();
        clase.append("\n\t/**");        
        clase.append("\n\t * Retorna un array con los tipos de datos de la BD, es usado para los prepared statement");                    
        clase.append("\n\t * @return Retorna array de enteros con el tipo de dato en BD cada uno de los atributos");
        clase.append("\n\t */");         
        clase.append("\n\tpublic int getSQLFieldType(String field) {");                 
        
        //Realiza la asignacion de todos los campos
        Iterator itField = cllFields.iterator();     
        boolean campoant = false;
        while( itField.hasNext() ) {             
            Field field = (Field)itField.next();
            
            if ( campoant ) {
                clase.append(" else if (field.equals("+field.getStandardName().toUpperCase()+")) {"); 
            }
            else {
                clase.append("\n\t\tif (field.equals("+field.getStandardName().toUpperCase()+")) {"); 
            }            

            // The field's numeric SQL type is resolved while the code is being generated, so the
            // output contains a symbolic `java.sql.Types` reference instead of a number wherever
            // `getType` knows the code.
            clase.append("\n\t\t\treturn "+getType(field.getSqlType())+";");
            clase.append("\n\t\t}");
            campoant = true;
            
        }    

        // Unknown field names fall through to 0.
        clase.append("\n\t\treturn 0;");
        clase.append("\n\t}");                 

        return clase.toString();
    }

    
    /**
     * Maps a `java.sql.Types` code to the source text of the matching constant. For example,
     * `Types.VARCHAR` gives the string "java.sql.Types.VARCHAR", which is then pasted into a
     * generated `return` statement.
     */
    private String getType(int type) {        
        StringBuffer clase = new StringBuffer();
        switch (type) {
            case java.sql.Types.BIT:
                clase.append("java.sql.Types.BIT");
            break;
            case java.sql.Types.TINYINT:
                clase.append("java.sql.Types.TINYINT");
            break;
            case java.sql.Types.BIGINT:
                clase.append("java.sql.Types.BIGINT");
            break;
            case java.sql.Types.LONGVARBINARY:
                clase.append("java.sql.Types.LONGVARBINARY");
            break;
            case java.sql.Types.VARBINARY:
                clase.append("java.sql.Types.VARBINARY");
             break;
            case java.sql.Types.BINARY:
                clase.append("java.sql.Types.BINARY");
             break;
            case java.sql.Types.VARCHAR:
                clase.append("java.sql.Types.VARCHAR");
            break;
            case java.sql.Types.NULL:
                clase.append("java.sql.Types.NULL");
                break;
            case java.sql.Types.CHAR:
                clase.append("java.sql.Types.CHAR");
                break;
            case java.sql.Types.NUMERIC:
                clase.append("java.sql.Types.NUMERIC");
                break;
            case java.sql.Types.DECIMAL:
                clase.append("java.sql.Types.DECIMAL");
                break;
            case java.sql.Types.INTEGER:
                clase.append("java.sql.Types.INTEGER");
                break;
            case java.sql.Types.SMALLINT:
                clase.append("java.sql.Types.SMALLINT");
                break;
            case java.sql.Types.FLOAT:
                clase.append("java.sql.Types.FLOAT");
                break;
            case java.sql.Types.REAL:
                clase.append("java.sql.Types.REAL");
                break;
            case java.sql.Types.DOUBLE:
                clase.append("java.sql.Types.DOUBLE");
                break;
            case java.sql.Types.DATE:
                clase.append("java.sql.Types.DATE");
                break;
            case java.sql.Types.TIME:
                clase.append("java.sql.Types.TIME");
                break;
            case java.sql.Types.TIMESTAMP:
                clase.append("java.sql.Types.TIMESTAMP");
                break;
            case java.sql.Types.OTHER:
                clase.append("java.sql.Types.OTHER");
            break;
            case java.sql.Types.JAVA_OBJECT:
                clase.append("java.sql.Types.JAVA_OBJECT");
            break;
            case java.sql.Types.DISTINCT:
                clase.append("java.sql.Types.DISTINCT");
            break;
            case java.sql.Types.STRUCT:
                clase.append("java.sql.Types.STRUCT");
            break;
            case java.sql.Types.ARRAY:
                clase.append("java.sql.Types.ARRAY");
            break;
            case java.sql.Types.BLOB:
                clase.append("java.sql.Types.BLOB");
            break;
            case java.sql.Types.CLOB:
                clase.append("java.sql.Types.CLOB");
            break;
            case java.sql.Types.REF:
                clase.append("java.sql.Types.REF");
            break;
            // An unlisted code is written as its decimal value, so the generated `return` still
            // compiles and keeps the same number.
            default:
                clase.append(type);
        }        
        return clase.toString();
    }
}
