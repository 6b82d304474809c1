package com.br.calnovan;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class UtilServlet {

    private static Properties prMessage;

    /**
     * Only the first value of a repeated parameter is kept.
     */
    public static Properties getParameters(HttpServletRequest request){
        Properties prParameters=new Properties();
        Enumeration enNames;
        String name;
        enNames=request.getParameterNames();
        while(enNames.hasMoreElements()){
            name=(String)enNames.nextElement();
            prParameters.put(name,request.getParameter(name));
        }
        return prParameters;
    }

    public static String getMessage(int message,ServletContext context){
        // Messages are loaded once from WEB-INF/message.properties and cached in a static field.
        // Lookup uses the message number as its text key.
        if(prMessage==null){
            prMessage=new Properties();
            try {
                prMessage.load(context.getResourceAsStream("WEB-INF/message.properties"));
                System.out.println(prMessage);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return prMessage.getProperty(""+message);

    }

}
