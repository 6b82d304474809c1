package com.br.calnovan;

public class Cadena  {
	

	public Cadena() { 
		        super();
	}

    /**
     * Returns cadena unchanged when either pattern is null or the searched one is empty. Each pass
     * searches on after the text just put in, e.g. ("a-b-c","-","+") gives "a+b+c".
     */
    public static String replaceAll(String cadena,String caracter1,String caracter2){
			int indicefinal,indiceinicial;
			String cadenanueva;
			if ( (caracter1==null)||(caracter2==null)||(caracter1.length()==0) ) return cadena;  
			indiceinicial=cadena.indexOf(caracter1);
			while (indiceinicial!=-1){
			   indicefinal=indiceinicial+caracter1.length();	
			   cadenanueva=new String(cadena.substring(0,indiceinicial));
			   cadenanueva=new String(cadenanueva.concat(caracter2));
			   cadenanueva=new String(cadenanueva.concat(cadena.substring(indicefinal)));
			   cadena=new String(cadenanueva);
			   indiceinicial=cadena.indexOf(caracter1,indiceinicial+caracter2.length());
			}
			return cadena;
	}
	
}
