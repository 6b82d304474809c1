package com.br.calnovan;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Holds the moment it is created.
 */
public class Date {

	private Calendar fecha=Calendar.getInstance();

	public Date() {
		super();
	}

	/**
	 * Day, month and year joined by separador, e.g. (2,"/") gives "17/12/2026". Format 2, the
	 * day-month-year order, is the only one its callers use.
	 */
	public String toString(int formato,String separador){
		return String.format("%02d%s%02d%s%04d",fecha.get(Calendar.DAY_OF_MONTH),separador,fecha.get(Calendar.MONTH)+1,separador,fecha.get(Calendar.YEAR));
	}

	/**
	 * Date and time, e.g. "17/12/2026 22:40:53".
	 */
	public String toString(){
		return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(fecha.getTime());
	}

}
