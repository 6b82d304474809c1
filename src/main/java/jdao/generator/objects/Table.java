/*
 * Bean describing one database table by catalog, schema, type and name, plus the choices made for
 * it: whether to generate code, whether to generate the DB prop output, and which package to use.
 * MostrarDatosTabla reads all seven values through the getters and writes the three editable
 * choices through the setters.
 */
package jdao.generator.objects;

import com.br.welrolor.Data;

public class Table extends Data{
	private String catalogo;
	private String esquema;
	private String tipo;
	private String name;
	/**
	 * Both flags start false, so a new Table is not selected for either kind of generation until a
	 * setter turns it on.
	 */
	private boolean generate;
	private boolean dbProp_generate;
	/**
	 * Defaults to the empty string, so getStrPackage returns non-null unless null is stored
	 * through setStrPackage.
	 */
	private String strPackage="";
	//---------------------------------------------------------	
	public Table(){super();}
	//---------------------------------------------------------	  
	public String getCatalogo() {
		return catalogo;
	}
	//---------------------------------------------------------
	public String getEsquema() {
		return esquema;
	}
	//---------------------------------------------------------
	public String getName() {
		return name;
	}
	//---------------------------------------------------------
	public String getStrPackage() {
		return strPackage;
	}
	//---------------------------------------------------------
	public String getTipo() {
		return tipo;
	}
	//---------------------------------------------------------
	public boolean isGenerate() {
		return generate;
	}
	//---------------------------------------------------------
	public void setCatalogo(String newCatalogo) {
		catalogo = newCatalogo;
	}
	//---------------------------------------------------------
	public void setEsquema(String newEsquema) {
		esquema = newEsquema;
	}
	//---------------------------------------------------------
	public void setGenerate(boolean newGenerate) {
		generate = newGenerate;
	}
	//---------------------------------------------------------    
	public void setName(String newName) {
		name = newName;
	}
	//---------------------------------------------------------
	public void setStrPackage(String newStrPackage) {
		strPackage = newStrPackage;
	}
	//---------------------------------------------------------
	public void setTipo(String newTipo) {
		tipo = newTipo;
	}
	//---------------------------------------------------------
	public boolean isDbProp_generate() {
		return dbProp_generate;
	}
	//---------------------------------------------------------
	public void setDbProp_generate(boolean dbProp_generate) {
		// this. is needed because the parameter has the same name as the field and shadows it.
		this.dbProp_generate = dbProp_generate;
	}
	//---------------------------------------------------------
}
