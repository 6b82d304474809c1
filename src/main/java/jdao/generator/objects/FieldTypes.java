/*
 * Maps one database type name to a Java type name, read from a type element in conf/jdbc.xml and
 * matched case-insensitively in generateTable.
 */
package jdao.generator.objects;

import com.br.welrolor.Data;

public class FieldTypes extends Data {

	private String database;
	private String java;

	public String getDatabase() {
		return database;
	}

	public String getJava() {
		return java;
	}

	public void setDatabase(String newDatabase) {
		database = newDatabase;
	}

	public void setJava(String newJava) {
		java = newJava;
	}
}
