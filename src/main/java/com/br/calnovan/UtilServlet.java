package com.br.calnovan;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class UtilServlet {

    private static volatile Properties prMessage;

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
        // Messages are loaded once from WEB-INF/message.properties and cached in a static field,
        // which is set only once they are loaded. Lookup uses the message number as its text key.
        if(prMessage==null){
            Properties prLoaded=new Properties();
            try (InputStream isMessage=context.getResourceAsStream("WEB-INF/message.properties")) {
                prLoaded.load(isMessage);
                System.out.println(prLoaded);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            prMessage=prLoaded;
        }
        return prMessage.getProperty(""+message);

    }

}
