/*
 * Static helpers that cut a string into a Vector of pieces, or join pieces back into one string. A
 * string can be cut by delimiter, by fixed widths, by 1-based column pairs, or by a maximum length
 * that also breaks at newlines. The methods share no state, and pieces come back in the order they
 * were found.
 */
package com.br.calnovan;

import java.util.Vector;

public final class SeparaCadena  {
    

	public SeparaCadena() {
		super();
		}

    /**
     * Counts the non-empty entries between empty-string entries. For example, [a, b, "", c] gives
     * ["2","1"], and two empty entries in a row add a "0". The count after the last empty entry is
     * always added.
     */
    public static Vector lineasItem(Vector datos){
        int contadorLineas=0;
        Vector  resp=new Vector();
        for(int i=0;i<datos.size();i++){
            if (!datos.elementAt(i).equals("")) contadorLineas++;
            else{
                resp.addElement(""+contadorLineas);
                contadorLineas=0;
            }
        }
        resp.addElement(""+contadorLineas);
        return resp;
    }




    /**
     * Each pass copies up to tamano characters and cuts them off the front; a newline ends the
     * piece early and is dropped. Once fewer than tamano characters remain, charAt throws and the
     * exception is printed. The leftover text then becomes the last piece, so "abcdef" with 4
     * gives ["abcd","ef"].
     */
    public static Vector partirCadena(String cadena,int tamano){
        Vector  resp=new Vector();
		int j=0,p=0;
        int sw=0;
        String  string="";
        try{
            for (int i=0,largo=cadena.length();i<largo;i++){
				string="";
				sw=0;
                for(j=0;j<tamano;j++){
					if (cadena.charAt(j)!='\n'){
                		string+=cadena.charAt(j);
                    }
					else{
						sw=1;
						p=j;
						j=tamano;
					}
                }
				resp.addElement(string);
				if (sw==0)	cadena=cadena.substring(j);
				else	cadena=cadena.substring(p+1);
	  		}
		}
  		catch(Exception e){System.out.println(e);}
		resp.addElement(cadena);
		return resp;
	}

	/**
	 * Splits like separar, but a piece equal to "<br><br>" becomes "\n\n", or "\n" when it is the
	 * last piece.
	 */
	public static Vector reemplazar(String cadena,String delimitador){
		Vector resp=new Vector();
        int pos=cadena.indexOf(delimitador);
        while(pos!=-1){
			if (cadena.substring(0,pos).equals("<br><br>")){
				resp.addElement("\n\n");
				cadena=cadena.substring(pos+delimitador.length());
				pos=cadena.indexOf(delimitador);
			}
			else{
				resp.addElement(cadena.substring(0,pos));
				cadena=cadena.substring(pos+delimitador.length());
				pos=cadena.indexOf(delimitador);
			}
		}
		if (cadena.equals("<br><br>"))	resp.addElement("\n");
		else	resp.addElement(cadena);
		return resp;
	}


	/**
	 * Cuts consecutive fixed-width fields, so "abcdef" with {2,3} gives ["ab","cde"]. A width that
	 * runs past the end stops the loop, and the fields already cut are kept.
	 */
	public static Vector separar(String cadena,int[] tamanos){
		Vector resp=new Vector();
    	int pos=0;
		try{
			for(int i=0;i<tamanos.length;i++){
          			resp.addElement(new String(cadena.substring(pos,pos+tamanos[i])));
                    pos+=tamanos[i];
			}
	  	}
		catch(IndexOutOfBoundsException e){
			System.out.println("error"+e);
		}
		return resp;
	}


	/**
	 * The whole delimiter is skipped after each match, so it may be longer than one character.
	 * Empty pieces are kept.
	 */
	public static Vector separar(String cadena,String delimitador){
		Vector resp=new Vector();
        int pos=cadena.indexOf(delimitador);
        while(pos!=-1){
			resp.addElement(cadena.substring(0,pos));
			cadena=cadena.substring(pos+delimitador.length());
			pos=cadena.indexOf(delimitador);
			}
		resp.addElement(cadena);
		return resp;
	}


	/**
	 * Each pair holds a 1-based start and end position as strings, and the end is excluded. For
	 * example, ("2","5") on "abcdef" gives "bcd", trimmed.
	 */
	public static Vector separar(String cadena,Vector parejas){
		Vector resp=new Vector();
  		int inicia,termina;
    	int pos=0;
		try{
			for(int i=0;i<parejas.size();i++){
          			inicia=new Integer((String)((Vector)parejas.elementAt(i)).elementAt(0)).intValue()-1;
                    termina=new Integer((String)((Vector)parejas.elementAt(i)).elementAt(1)).intValue()-1;
          			resp.addElement(new String(cadena.substring(inicia,termina)).trim());
			}
	  	}
		catch(IndexOutOfBoundsException e){
			System.out.println("error"+e);
		}
		return resp;
	}


    /**
     * Adds a space after each piece except a "\n" piece, so [a, \n, b] gives "a \nb " with a
     * trailing space.
     */
    public static String unirCadenas(Vector datos){
        String  cadena="";
		for(int i=0;i<datos.size();i++){
			if (datos.elementAt(i).equals("\n"))  cadena+=datos.elementAt(i);
			else  cadena+=datos.elementAt(i)+" ";
		}
		return cadena;
	}


}
