package jdao.generator.objects;

import com.br.calnovan.Date;

/**
 * Interface variant: it emits method declarations without bodies or fields and keeps the same
 * javadoc as Field.
 */
public class FieldInterfaceVOGenerator extends Field {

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
					.append("();\n")
					.toString());

		return strGet;
	}

	/**
	 * Ends with ");" and no newline, unlike methodGet. The next declaration is separated only by
	 * its own leading "\n".
	 */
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
					.append(");")
					.toString());
		return strSet;

	}

}
