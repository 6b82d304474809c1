/*
 * Holds one database column as read from JDBC metadata: its name, type name, size, SQL type code,
 * primary-key flag and owning table. GeneratorDatabase.readColumns fills it through the setters,
 * and generateTable reads it back to build one Field per column.
 */
package jdao.generator.objects;

import com.br.welrolor.Data;

public class Column extends Data {

	private String nombre;
	private String tipo;
	private int tamano;
	/**
	 * A java.sql.Types code taken from column 5 of getColumns and copied onto the generated
	 * fields.
	 */
	private int sqlType;
	private boolean nulo;
	/**
	 * Set only after all columns are read, by matching names against getPrimaryKeys.
	 */
	private boolean llavePrimaria;
	private Table table;

	public String getNombre() {
		return nombre;
	}

	public Table getTable() {
		return table;
	}

	public int getTamano() {
		return tamano;
	}

	public String getTipo() {
		return tipo;
	}

	public boolean isLlavePrimaria() {
		return llavePrimaria;
	}

	public boolean isNulo() {
		return nulo;
	}

	public void setLlavePrimaria(boolean newLlavePrimaria) {
		llavePrimaria = newLlavePrimaria;
	}

	public void setNombre(String newNombre) {
		nombre = newNombre;
	}

	public void setNulo(boolean newNulo) {
		nulo = newNulo;
	}

	public void setTable(Table newTable) {
		table = newTable;
	}

	public void setTamano(int newTamano) {
		tamano = newTamano;
	}

	public void setTipo(String newTipo) {
		tipo = newTipo;
	}

	public int getSqlType() {
		return sqlType;
	}

	public void setSqlType(int newSqlType) {
		this.sqlType = newSqlType;
	}
}
