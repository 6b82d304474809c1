/*
 * Describes one attribute of a generated class and renders its accessor source text. generateTable
 * sets the name, type, key flag and SQL type from a column. methodGet and methodSet then return a
 * getter and a setter that read and write a field named with a leading underscore.
 * FieldInterfaceVOGenerator overrides both to emit declarations only.
 */
package jdao.generator.objects;

import com.br.welrolor.Data;
import com.br.calnovan.Date;

public class Field extends Data {

	private String name;
	private String type;
	private int sqlType;
	private boolean key;

	public String getName() {
		return name;
	}

	/**
	 * Upper-cases only the first character, so "codigo" gives "Codigo"; an empty name throws
	 * StringIndexOutOfBoundsException.
	 */
	public String getStandardName() {
		return name.substring(0, 1).toUpperCase() + name.substring(1);
	}

	public String getType() {

		return type;
	}

	public boolean isKey() {
		return key;
	}

	public String methodGet() {
		String strGet = new String();
		strGet = strGet.concat("\n\t/**");
		strGet = strGet.concat("\n\t * Retorna el valor del atributo " + getName() + ".");
		strGet = strGet.concat("\n\t * Creation date: (" + new Date().toString(2, "/"));
		strGet = strGet.concat("\n\t * @return " + getType());
		strGet = strGet.concat("\n\t */");

		// For name "codigo" and type "String" this yields public String getCodigo() returning
		// _codigo; the setter below writes _codigo from the parameter newCodigo.
		strGet = strGet.concat("\n\tpublic " + getType() + " get" + getStandardName() + "(){");
		strGet = strGet.concat("\n\t\t\treturn _" + getName() + ";");

		strGet = strGet.concat("\n\t}\n");
		return strGet;
	}

	public String methodSet() {

		String strSet = new String();

		strSet = strSet.concat("\n\t/**");
		strSet = strSet.concat("\n\t * Asigna el atributo " + getName());
		strSet = strSet.concat("\n\t * Creation date: (" + new Date().toString(2, "/"));
		strSet = strSet.concat("\n\t * @param new" + getName() + " " + getType());
		strSet = strSet.concat("\n\t */");
		strSet = strSet.concat("\n\tpublic void set" + getStandardName() + "(" + getType() + " new" + getStandardName() + ") {");
		strSet = strSet.concat("\n\t\t_" + getName() + " = new" + getStandardName() + ";");
		strSet = strSet.concat("\n\t}\n");
		return strSet;

	}

	public void setKey(boolean newKey) {
		key = newKey;
	}

	public void setName(String newName) {
		name = newName;
	}

	public void setType(String newType) {
		type = newType;
	}

	public int getSqlType() {
		return sqlType;
	}

	public void setSqlType(int newSqlType) {
		this.sqlType = newSqlType;
	}
}
