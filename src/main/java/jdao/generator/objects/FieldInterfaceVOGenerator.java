/*
 * Renders the same Javadoc as Field, but emits the getter and setter as bodiless declarations
 * ending in a semicolon. generateTable builds these for the value-object interface alongside the
 * class.
 */
package jdao.generator.objects;

import com.br.calnovan.Date;

public class FieldInterfaceVOGenerator extends Field {

	public String methodGet() {
		String strGet = new String();
		strGet = strGet.concat("\n\t/**");
		strGet = strGet.concat("\n\t * Retorna el valor del atributo " + getName() + ".");
		strGet = strGet.concat("\n\t * Creation date: (" + new Date().toString(2, "/"));
		strGet = strGet.concat("\n\t * @return " + getType());
		strGet = strGet.concat("\n\t */");

		// For name "codigo" and type "int" this gives public int getCodigo();.
		strGet = strGet.concat("\n\tpublic " + getType() + " get" + getStandardName() + "();\n");

		return strGet;
	}

	public String methodSet() {

		String strSet = new String();

		strSet = strSet.concat("\n\t/**");
		strSet = strSet.concat("\n\t * Asigna el atributo " + getName());
		strSet = strSet.concat("\n\t * Creation date: (" + new Date().toString(2, "/"));
		strSet = strSet.concat("\n\t * @param new" + getName() + " " + getType());
		strSet = strSet.concat("\n\t */");
		strSet = strSet.concat("\n\tpublic void set" + getStandardName() + "(" + getType() + " new" + getStandardName() + ");");
		return strSet;

	}

}
