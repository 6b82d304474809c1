/*
 * Builds the source text of a JUnit 3 test class for one table's generated DAO and appends it to
 * the inherited textoInterface buffer. generateHeader writes the package line, the imports, the
 * class declaration and a constructor that takes a name. generateMethods then appends twelve test
 * methods. Each one builds a <table>_JDAO and a value object from ValueFactory, leaves a marked
 * region for hand-written setup, and wraps the DAO calls in a try whose catch blocks come from
 * generateTRY_CATCH. The header must be written first because it opens the class body the methods
 * go into; for a table Cliente the result is Cliente_JDAOTest.
 */
package jdao.generator.objects;

/**
 * Uses the inherited table name, package, pack flag and textoInterface buffer, and supplies only
 * the text that is specific to tests.
 */
public class JUnitDAOGenerator extends ImpDAOGenerator{

    public JUnitDAOGenerator(String pNombreTabla, String pNombrePackage) {
        // Every generated identifier below is derived from getNombreTabla(), so the table name
        // must be a valid Java identifier for the output to compile.
        super(pNombreTabla, pNombrePackage);
    }

    public void exportar() {
        // Passes the same _JDAOTest suffix that generateHeader appends to the class name, so keep
        // the two in step if either changes.
        exportar("_JDAOTest");
    }

    //---------------------------------------------------------------------------	
    public void generate() {
        super.generate();
    }

    //---------------------------------------------------------------------------	
    public void generateHeader() {
        // When pack is true the package line is written behind //, which places the generated test
        // in the default package; the same flag also comments out the import of the value class
        // below.
        textoInterface.append((pack ? "//" : "") + "package " + getNombrePackage() + ";\n\n");
        // List and Iterator serve the select tests, and ValueFactory builds the value objects.
        // LogWriter and the two exception types are referenced by the generateTRY_CATCH handlers,
        // so dropping any of these imports breaks the generated code.
        textoInterface.append("import java.util.List;\n" +
				"import java.util.Iterator;\n"+
				"import org.ramm.jwaf.jdao.ValueFactory;\n"+
				"import org.ramm.jwaf.logger.LogWriter;\n"+
				"import org.ramm.jwaf.sql.ConnectionFailedException;\n"+
				"import org.ramm.jwaf.sql.DBAccessException;\n\n");
		// TestCase is the JUnit 3 base class; JUnit 3 runs each public void no-argument method
		// whose name starts with test, which is why every generated method carries that prefix.
		textoInterface.append("import junit.framework.TestCase;\n\n");
        textoInterface.append((pack ? "//" : "") + "import " + getNombrePackage() + "." +  getNombreTabla() + ";\n\n");
        // For table Cliente this writes public class Cliente_JDAOTest extends TestCase {, and that
        // brace opens the body that every generateMethods fragment is appended into.
        textoInterface.append("public class " + getNombreTabla() + "_JDAOTest extends TestCase {\n\n");		
		// JUnit 3 creates one test case per test method and passes the method name in as arg0,
		// which super(arg0) stores.
		textoInterface.append("\t public "+ getNombreTabla() + "_JDAOTest(String arg0) {\n");
		textoInterface.append("\t      super(arg0);\n\t\t}\n\n\n");		
    }

	/**
	 * Returns the shared tail of every generated test. It starts with the brace that closes the
	 * try, so each caller's fragment must end inside an open try { block. Each handler logs at
	 * INFO, prints the stack trace and calls fail(), so a DAO exception shows as a test failure.
	 * The catch for Exception comes last so the two specific handlers stay reachable; it passes e
	 * itself as the cause, while the other two pass e.getCause().
	 */
	public String generateTRY_CATCH(){
		  return new String("\t   } catch (ConnectionFailedException e) {\n" + 
			"\t      LogWriter.getLog().log(this,LogWriter.INFO,\"Error de conexion:\"+e.getMessage(),e.getCause());\n"+
			"\t      e.printStackTrace();\n"+
			"\t      fail();\n"+
			"\t   } catch (DBAccessException e) {\n"+
			"\t      LogWriter.getLog().log(this,LogWriter.INFO,\"Error de acceso:\"+e.getMessage(),e.getCause());\n"+
			"\t      e.printStackTrace();\n"+
			"\t      fail();\n"+
			"\t   } catch (Exception e) {\n"+
			"\t      LogWriter.getLog().log(this,LogWriter.INFO,\"Error general:\"+e.getMessage(),e);\n"+
			"\t      e.printStackTrace();\n"+
			"\t      fail();\n\t   }");
	}
    //---------------------------------------------------------------------------	
	public void generateMethods() {
				
		// Each fragment follows one pattern: declare the DAO and, where needed, a value object,
		// leave a begin/end region for user code, open try, call the DAO, print with System.out,
		// then close with generateTRY_CATCH. testDelete inserts data_, deletes it, then looks it
		// up by key and prints the result.
		textoInterface.append(
            "\t public void testDelete" + getNombreTabla() + "() \n" +
            "\t  throws ConnectionFailedException, DBAccessException{\n\n" +
            "\t   " + getNombreTabla() + "_JDAO dao_ = new " + getNombreTabla() + "_JDAO(); \n" +
            "\t   " + getNombreTabla() + " data_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t   /** insert you code here begin*/\n" +
            "\t   \n" +
            "\t   /** insert you code here end*/\n" +
            "\t   \n" +
            "\t   try { \n" +
            "\t     dao_.insert(data_);\n\n" +
            "\t     dao_.delete(data_);\n\n" +
            "\t     " + getNombreTabla() + " dataFind_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t     dataFind_=dao_.findByPK(data_); \n" +
    		"\t     System.out.println(\"Find delete :\"+dataFind_); \n\n" +
			generateTRY_CATCH() +
            "\t   \n" +
            "\t   \n" +
            "\t   \n\t }\n\n");			
		
		// testInsert runs insert, then findByPK and a print, then delete and a second lookup.
		// dataFind_ is reset to a fresh value object before it is reused, so the test ends by
		// removing the row it inserted.
		textoInterface.append(
            "\t public void testInsert" + getNombreTabla() + "() \n" +
            "\t  throws ConnectionFailedException, DBAccessException{\n\n" +
            "\t   " + getNombreTabla() + "_JDAO dao_ = new " + getNombreTabla() + "_JDAO(); \n" +
            "\t   " + getNombreTabla() + " data_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t   /** insert you code here begin*/\n" +
            "\t   \n" +
            "\t   /** insert you code here end*/\n" +
            "\t   \n" +
            "\t   try { \n" +
            "\t     dao_.insert(data_);\n\n" +						
            "\t     " + getNombreTabla() + " dataFind_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t     dataFind_=dao_.findByPK(data_); \n" +
    		"\t     System.out.println(\"Find insert :\"+dataFind_); \n\n" +						
            "\t     dao_.delete(data_);\n\n" +
            "\t     dataFind_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t     dataFind_=dao_.findByPK(data_); \n" +
    		"\t     System.out.println(\"Find delete :\"+dataFind_); \n\n" +
			generateTRY_CATCH() +
            "\t   \n" +
            "\t   \n" +
            "\t   \n\t }\n\n");

		// Same sequence as testInsert but through insertByPK, whose Integer result is stored in
		// itg_. The lookups and the delete still use data_, so its key fields must be set in the
		// marked region to reach the inserted row.
		textoInterface.append(
            "\t public void testInsertByPk" + getNombreTabla() + "() \n" +
            "\t  throws ConnectionFailedException, DBAccessException{\n\n" +
            "\t   " + getNombreTabla() + "_JDAO dao_ = new " + getNombreTabla() + "_JDAO(); \n" +
            "\t   " + getNombreTabla() + " data_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t   /** insert you code here begin*/\n" +
            "\t   \n" +
            "\t   /** insert you code here end*/\n" +
            "\t   \n" +
            "\t   try { \n" +
            "\t     Integer itg_=dao_.insertByPK(data_);\n\n" +						
            "\t     " + getNombreTabla() + " dataFind_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t     dataFind_=dao_.findByPK(data_); \n" +
    		"\t     System.out.println(\"Find insert :\"+dataFind_); \n\n" +						
            "\t     dao_.delete(data_);\n\n" +
            "\t     dataFind_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t     dataFind_=dao_.findByPK(data_); \n" +
    		"\t     System.out.println(\"Find delete :\"+dataFind_); \n\n" +			
			generateTRY_CATCH() +
            "\t   \n" +
            "\t   \n" +
            "\t   \n\t }\n\n");
			
		// testFindByPK only reads. With nothing written in the marked region, data_ holds whatever
		// ValueFactory gives it, so the key of an existing row has to be set there first.
		textoInterface.append(
				"\t public void testFindByPK" + getNombreTabla() + "() \n" +
				"\t  throws ConnectionFailedException, DBAccessException{\n\n" +
				"\t   " + getNombreTabla() + "_JDAO dao_ = new " + getNombreTabla() + "_JDAO(); \n" +
				"\t   " + getNombreTabla() + " data_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
				"\t   /** insert you code here begin*/\n" +
				"\t   \n" +
				"\t   /** insert you code here end*/\n" +
				"\t   \n" +
				"\t   try { \n" +			
				"\t     " + getNombreTabla() + " dataFind_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
				"\t     dataFind_=dao_.findByPK(data_); \n" +
				"\t     System.out.println(\"Find findbypk :\"+dataFind_); \n\n" +
				generateTRY_CATCH() +	
				"\t   \n" +
				"\t   \n" +
				"\t   \n\t }\n\n");
				
		// testSelectVO prints each element of the no-argument selectVO. The cast assumes every
		// element is of the table class; any other type raises ClassCastException, which the
		// general handler turns into fail().
		textoInterface.append(
            "\t public void testSelectVO() \n" +
            "\t  throws ConnectionFailedException, DBAccessException{\n\n" +
            "\t   " + getNombreTabla() + "_JDAO dao_ = new " + getNombreTabla() + "_JDAO(); \n\n" +
            "\t   /** insert you code here begin*/\n" +
            "\t   \n" +
            "\t   /** insert you code here end*/\n" +
            "\t   \n" +
            "\t   try { \n" +
            "\t     List res_=dao_.selectVO(); \n" +
            "\t     for (Iterator iter = res_.iterator(); iter.hasNext();) {\n" +
            "\t\t  " + getNombreTabla() + " element = (" + getNombreTabla() + ") iter.next();\n" +
    		"\t\t  System.out.println(\" select value objects :\"+element);\n" +
			"\t     }\n\n" +
			generateTRY_CATCH() +
            "\t   \n" +
            "\t   \n" +
            "\t   \n\t }\n\n");

		// testSelectVOData passes data_ to selectVO, so any fields set in the marked region go
		// into the call.
		textoInterface.append(
            "\t public void testSelectVOData() \n" +
            "\t  throws ConnectionFailedException, DBAccessException{\n\n" +
            "\t   " + getNombreTabla() + "_JDAO dao_ = new " + getNombreTabla() + "_JDAO(); \n" +
            "\t   " + getNombreTabla() + " data_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t   /** insert you code here begin*/\n" +
            "\t   \n" +
            "\t   /** insert you code here end*/\n" +
            "\t   \n" +
            "\t   try { \n" +
            "\t     List res_=dao_.selectVO(data_); \n" +
            "\t     for (Iterator iter = res_.iterator(); iter.hasNext();) {\n" +
            "\t\t  " + getNombreTabla() + " element = (" + getNombreTabla() + ") iter.next();\n" +
    		"\t\t  System.out.println(\" select value objects :\"+element);\n" +
			"\t     }\n\n" +						
    		generateTRY_CATCH()	+														
            "\t   \n" +
            "\t   \n" +
            "\t   \n\t }\n\n");

            // testSelectVOII calls selectVO with the fixed literals 0 and 1 and labels its output
            // SCROLL; change the call in the generated file to use other values.
            textoInterface.append(
                    "\t public void testSelectVOII() \n" +
                    "\t  throws ConnectionFailedException, DBAccessException{\n\n" +
                    "\t   " + getNombreTabla() + "_JDAO dao_ = new " + getNombreTabla() + "_JDAO(); \n\n" +
                    "\t   /** insert you code here begin*/\n" +
                    "\t   \n" +
                    "\t   /** insert you code here end*/\n" +
                    "\t   \n" +
                    "\t   try { \n" +
                    "\t     List res_=dao_.selectVO(0,1); \n" +
                    "\t     for (Iterator iter = res_.iterator(); iter.hasNext();) {\n" +
                    "\t\t  " + getNombreTabla() + " element = (" + getNombreTabla() + ") iter.next();\n" +
            		"\t\t  System.out.println(\" select value objects SCROLL :\"+element);\n" +
    				"\t     }\n\n" +
                    generateTRY_CATCH() +
                    "\t   \n" +
                    "\t   \n" +
                    "\t   \n\t }\n\n");

		// testSelectVOFiltred builds no value object, so the marked region is the only place to
		// prepare anything before the no-argument selectVOFiltred.
		textoInterface.append(
            "\t public void testSelectVOFiltred() \n" +
            "\t  throws ConnectionFailedException, DBAccessException{\n\n" +
            "\t   " + getNombreTabla() + "_JDAO dao_ = new " + getNombreTabla() + "_JDAO(); \n\n" +
            "\t   /** insert you code here begin*/\n" +
            "\t   \n" +
            "\t   /** insert you code here end*/\n" +
            "\t   \n" +
            "\t   try { \n" +
            "\t     List res_=dao_.selectVOFiltred(); \n" +
            "\t     for (Iterator iter = res_.iterator(); iter.hasNext();) {\n" +
            "\t\t  " + getNombreTabla() + " element = (" + getNombreTabla() + ") iter.next();\n" +
    		"\t\t  System.out.println(\" select value objects :\"+element);\n" +			
			"\t     }\n\n" +
			generateTRY_CATCH() +
            "\t   \n" +
            "\t   \n" +
            "\t   \n\t }\n\n");
			
		// The escaped \"\" sequences become empty string literals, so the generated call passes
		// data_ followed by two empty strings.
		textoInterface.append(
            "\t public void testSelectVOFiltredData() \n" +
            "\t  throws ConnectionFailedException, DBAccessException{\n\n" +
            "\t   " + getNombreTabla() + "_JDAO dao_ = new " + getNombreTabla() + "_JDAO(); \n" +
            "\t   " + getNombreTabla() + " data_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t   /** insert you code here begin*/\n" +
            "\t   \n" +
            "\t   /** insert you code here end*/\n" +
            "\t   \n" +
            "\t   try { \n" +
            "\t     List res_=dao_.selectVOFiltred(data_,\"\",\"\"); \n" +
            "\t     for (Iterator iter = res_.iterator(); iter.hasNext();) {\n" +
            "\t\t  " + getNombreTabla() + " element = (" + getNombreTabla() + ") iter.next();\n" +
    		"\t\t  System.out.println(\" select value objects :\"+element);\n" +
			"\t     }\n\n" +						
    		generateTRY_CATCH() +														
            "\t   \n" +
            "\t   \n" +
            "\t   \n\t }\n\n");

		// Identical except for a third empty string, so the DAO needs a four-argument
		// selectVOFiltred for this test to compile.
		textoInterface.append(
            "\t public void testSelectVOFiltredDataII() \n" +
            "\t  throws ConnectionFailedException, DBAccessException{\n\n" +
            "\t   " + getNombreTabla() + "_JDAO dao_ = new " + getNombreTabla() + "_JDAO(); \n" +
            "\t   " + getNombreTabla() + " data_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t   /** insert you code here begin*/\n" +
            "\t   \n" +
            "\t   /** insert you code here end*/\n" +
            "\t   \n" +
            "\t   try { \n" +
            "\t     List res_=dao_.selectVOFiltred(data_,\"\",\"\",\"\"); \n" +
            "\t     for (Iterator iter = res_.iterator(); iter.hasNext();) {\n" +
            "\t\t  " + getNombreTabla() + " element = (" + getNombreTabla() + ") iter.next();\n" +
    		"\t\t  System.out.println(\" select value objects :\"+element);\n" +
			"\t     }\n\n" +						
    		generateTRY_CATCH() +														
            "\t   \n" +
            "\t   \n" +
            "\t   \n\t }\n\n");

		// testUpdate reads the row keyed by data_ into dataFind_ and prints it. A second marked
		// region lets the user change dataFind_ before update(dataFind_). The row is then re-read
		// by dataFind_'s key into data_ and printed. Both value objects are created before the
		// first region, so either can be prepared there.
		textoInterface.append(
            "\t public void testUpdate" + getNombreTabla() + "() \n" +
            "\t  throws ConnectionFailedException, DBAccessException{\n\n" +
            "\t   " + getNombreTabla() + "_JDAO dao_ = new " + getNombreTabla() + "_JDAO(); \n" +
            "\t   " + getNombreTabla() + " data_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t   " + getNombreTabla() + " dataFind_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t   /** insert you code here begin*/\n" +
            "\t   \n" +
            "\t   /** insert you code here end*/\n" +
            "\t   \n" +
            "\t   try { \n" +
			"\t     dataFind_=dao_.findByPK(data_); \n" +
    		"\t     System.out.println(\"Find before update :\"+dataFind_); \n\n" +
			"\t   /** insert you code here begin*/\n" +
            "\t   \n" +
            "\t   /** insert you code here end*/\n" +
            "\t     dao_.update(dataFind_); \n" +
            "\t     data_=dao_.findByPK(dataFind_); \n" +
    		"\t     System.out.println(\"Find after update :\"+data_); \n\n" +			
			generateTRY_CATCH() +															
            "\t   \n" +
            "\t   \n" +
            "\t   \n\t }\n\n");

		// testUpdateII differs in the second region, which pre-declares filter_ as an empty string
		// and params_ as a one-element array holding null. Whatever the user leaves there is what
		// the three-argument update receives.
		textoInterface.append(
            "\t public void testUpdate" + getNombreTabla() + "II() \n" +
            "\t  throws ConnectionFailedException, DBAccessException{\n\n" +
            "\t   " + getNombreTabla() + "_JDAO dao_ = new " + getNombreTabla() + "_JDAO(); \n" +
            "\t   " + getNombreTabla() + " data_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t   " + getNombreTabla() + " dataFind_ = (" + getNombreTabla() + ")ValueFactory.getVO(" + getNombreTabla() + ".class); \n\n" +
            "\t   /** insert you code here begin*/\n" +
            "\t   \n" +
            "\t   /** insert you code here end*/\n" +
            "\t   \n" +
            "\t   try { \n" +
			"\t     dataFind_=dao_.findByPK(data_); \n" +
    		"\t     System.out.println(\"Find before update :\"+dataFind_); \n\n" +
			"\t   /** insert you code here begin*/\n" +
			"\t     String filter_=\"\";\n"	+
			"\t     Object[] params_= {null};\n"	+			
			"\t   \n" +
            "\t   /** insert you code here end*/\n" +
			"\t     dao_.update(dataFind_,filter_,params_); \n" +
            "\t     data_=dao_.findByPK(dataFind_); \n" +
    		"\t     System.out.println(\"Find after update :\"+data_); \n\n" +						
			generateTRY_CATCH() +											
            "\t   \n" +
            "\t   \n" +
            "\t   \n\t }\n\n");			        
    }

}
