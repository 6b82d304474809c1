package jdao.generator.objects;

import com.br.welrolor.Data;
import com.br.calnovan.Date;

/**
 * One attribute of a generated class. methodGet and methodSet return the Java source text for its
 * accessor pair.
 */
public class Field extends Data {

	private String name;
	private String type;
	private int sqlType;
	private boolean key;

	public String getName() {
		return name;
	}

	/**
	 * Upper-cases the first letter, so "nombre" gives "Nombre". An empty name throws
	 * StringIndexOutOfBoundsException.
	 */
	public String getStandardName() {
		return new StringBuffer(name.substring(0, 1).toUpperCase()).append(name.substring(1)).toString();
	}

	public String getType() {

		return type;
	}

	public boolean isKey() {
		return key;
	}

	/**
	 * The generated getter returns a field named with a leading underscore, for example _nombre,
	 * so the generated class must declare its fields that way. The creation date is the time of
	 * generation.
	 */
	public String methodGet() {
		String strGet = new String();
		strGet = strGet.concat("\n\t/**");
		strGet =
			strGet.concat(
				new StringBuffer("\n\t * Retorna el valor del atributo ").append(getName()).append(".").toString());
		strGet =
			strGet.concat(new StringBuffer("\n\t * Creation date: (").append(new Date().toString(2, "/")).append("").toString());
		strGet = strGet.concat(new StringBuffer("\n\t * @return ").append(getType()).toString());
		strGet = strGet.concat("\n\t */");

		strGet =
			strGet.concat(
				new StringBuffer("\n\tpublic ")
					.append(getType())
					.append(" get")
					.append(getStandardName())
					.append("(){")
					.toString());
		strGet =
			strGet.concat(new StringBuffer("\n\t\t\treturn _").append(getName()).append(";").toString());

		strGet = strGet.concat("\n\t}\n");
		return strGet;
	}

	public String methodSet() {

		String strSet = new String();

		strSet = strSet.concat("\n\t/**");
		strSet =
			strSet.concat(new StringBuffer("\n\t * Asigna el atributo ").append(getName()).toString());
		strSet =
			strSet.concat(new StringBuffer("\n\t * Creation date: (").append(new Date().toString(2, "/")).append("").toString());
		strSet =
			strSet.concat(
				new StringBuffer("\n\t * @param new").append(getName()).append(" ").append(getType()).toString());
		strSet = strSet.concat("\n\t */");
		strSet =
			strSet.concat(
				new StringBuffer("\n\tpublic void set")
					.append(getStandardName())
					.append("(")
					.append(getType())
					.append(" new")
					.append(getStandardName())
					.append(") {")
					.toString());
		strSet =
			strSet.concat(
				new StringBuffer("\n\t\t_").append(getName()).append(" = new").append(getStandardName()).append(
					";").toString());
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
