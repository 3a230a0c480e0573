/*
 * FreeMarker directive that writes the text parameter shortened to length (default 10), with ext
 * (default empty) appended when it was shortened, and then renders any nested body after it.
 * Parameters are matched by name and type-checked, throwing RuntimeException on a wrong type. The
 * private truncate measures width the same way as TextTruncator.truncate.
 */
package com.util.template;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateNumberModel;
import freemarker.template.TemplateScalarModel;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class TruncateDirective implements TemplateDirectiveModel {

    private static final String TEXT_PARAM = "text";
    private static final String LENGTH_PARAM = "length";
    private static final String EXT_PARAM = "ext";
	
	public void execute(Environment env, Map params, TemplateModel[] loopVars,
			TemplateDirectiveBody body) throws TemplateException, IOException {

		String text = null;
        int length = 10;
        String ext ="";
        // Unknown parameter names are ignored. length accepts any number and keeps only its
        // integer part, so 7.9 becomes 7.
        for (Object obj : params.entrySet()) {
            Map.Entry ent = (Map.Entry) obj;
            String paramName = (String) ent.getKey();
            TemplateModel paramValue = (TemplateModel) ent.getValue();
            if (paramName.equals(TEXT_PARAM)) {
                if (!(paramValue instanceof TemplateScalarModel)) {
                    throw new RuntimeException("Value not String");
                }
                text = ((TemplateScalarModel) paramValue).getAsString();
            }
            if (paramName.equals(LENGTH_PARAM)) {
                if (!(paramValue instanceof TemplateNumberModel)) {
                    throw new RuntimeException("Length not int");
                }
                length = ((TemplateNumberModel) paramValue).getAsNumber()
                        .intValue();
            }
            if (paramName.equals(EXT_PARAM)) {
                if (!(paramValue instanceof TemplateScalarModel)) {
                    throw new RuntimeException("Value not String");
                }
                ext = ((TemplateScalarModel) paramValue).getAsString();
            }
        }
        // With a body, the truncated text is written first and the body is rendered after it into
        // the same writer.
        if (body != null) {
            Writer out = env.getOut();
            out.append(TruncateDirective.truncate(text,length,ext));
            body.render(out);
        } else {
            env.getOut().append(TruncateDirective.truncate(text,length,ext));
        }
		
	}

	 private static String truncate(String srcStr,int nWidth,String tail){ 
             int byteLen = 0; 
             int strLen = srcStr.length(); 
             StringBuffer retStr = new StringBuffer(); 
             String strTmp = ""; 
             
             // Every character is scanned even after the budget runs out, so byteLen ends as the
             // full width of srcStr and decides below whether anything was cut.
             for(int i = 0; i < strLen; i++){ 
                     strTmp = srcStr.substring(i, i+1); 
                     if(strTmp.getBytes().length == 1){ 
                             byteLen ++; 
                     }else{ 
                             byteLen += 2; 
                     } 
                     // byteLen only grows, so once it passes nWidth*2 no later character is
                     // appended. With nWidth 1, "a中b" keeps only "a", because the count reaches 3
                     // at 中.
                     if(byteLen <= nWidth * 2){ 
                             retStr.append(strTmp); 
                     } 
             } 
             try{
             
	             // An odd total is rounded up to the next even number before the comparison
	             // against the even limit nWidth*2.
	             if (byteLen % 2 == 1) {
					byteLen++;
				} 
	             
	             // The tail is added only when something was dropped. With nWidth 2, "abcde" is 5
	             // units, rounded to 6, which exceeds 4, so the result is "abcd" plus the tail.
	             // "abcd" itself is 4 units and comes back as the original srcStr.
	             if(byteLen > nWidth* 2){ 
	                     retStr.append(tail); 
	             }else 
	                     retStr = new StringBuffer(srcStr); 
             }catch(Exception ex){
            	 ex.printStackTrace();
            	 
             }
             
             return retStr.toString(); 
     }

}
