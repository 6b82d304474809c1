package com.br.welrolor;

import com.br.pelvarex.model.ShowStrategy;

import java.io.Serializable;
import java.util.Vector;

//Guarda los datos y se los muestra a la tabla de acuerdo a una estrategia....
public class Data implements Serializable{

	private ShowStrategy laEstrategia;

	public Data(){}

	public Object getKey(){
		return null;
	}

	public ShowStrategy getLaEstrategia() {
		return laEstrategia;
	}

	/**
	 * Each call asks the strategy to rebuild the whole attribute vector and then picks one index,
	 * so a strategy must be set first.
	 */
	public Object getValueAt(int newAtributo){
		Vector vAtributos=getLaEstrategia().show(this);
		return vAtributos.elementAt(newAtributo);
	}

	public void setLaEstrategia(ShowStrategy newValue) {
		this.laEstrategia = newValue;
	}

	public void setValueAt(int newAtributo,Object newValue){
		getLaEstrategia().setValueAt(this,newAtributo,newValue);
	}


}
