/*
 * Checks a string for SQL-injection or script-injection content by case-insensitive substring
 * matching against fixed token lists. Both checks are static, so callers do not need the lazily
 * created getInstance object. Null or empty input always gives false.
 */
package com.util.filter;

/**
 * xss脚本攻击监测
 */
public class AttackChecker 
{
	private static AttackChecker instance = null;
	public static AttackChecker getInstance(){
		if(instance == null){
			instance = new AttackChecker();	
		}
		return instance;		
	}	
	/**
	 * 监测SQL注入
	 * @param value
	 * @return boolean
	 */
	@SuppressWarnings("unused")
	public static boolean containsSqlInjection(String value){
		boolean blnFlag = false;   
		if(value == null || value.equals("")){
			return blnFlag;  
		}   
	    // 这里你暂且认为这些特殊字符或相继出现是非法的, 你可以自己设置   
		String[] s ={"'","\"","'__","'--","'+","+1=1","foo)",
				"@@servername","and","exec","insert","select",
				"delete","update","count","*","chr","mid","master",
				"truncate","char","declare",";","or","lock table",
				"grant","drop","ascii","+",",","^","!","!S","'",";",
				">","<","$","@","\\'","\\\"","<>","()","CR","LF",
				"BS",")","99999999","-->","script"};   
		for (int i=0;i<s.length;i++){   
	    	// The value is trimmed and lowercased on every pass, and the first token found
	    	// anywhere ends the loop. For example, "Price, 5" contains the "," token and returns
	    	// true.
	    	if(value.trim().toLowerCase().indexOf(s[i]) >= 0){            
	    		blnFlag=true;   
        		break;         
	    	}   
		}   
		return blnFlag;      
	}
	/**
	 * 监测xss脚本攻击
	 * @param value
	 * @return boolean
	 */
	@SuppressWarnings("unused")
	public static boolean containsXss(String value)
	{   
		boolean blnFlag = false;   
		if(value == null || value.equals("")){
			return blnFlag;  
		}
		String[] s ={"<script","</script","document.","javascript:","<link","<object","<form","</form"};   
		// The regex flags a tag that carries an event attribute, such as "<img src=x onerror=...":
		// after "<", any non-">" characters, then whitespace or "/", then "on", letters, optional
		// spaces and "=". The (?s) flag lets "." span newlines, so multi-line input still matches.
		if(value.toLowerCase().matches("(?s).*<[^>]*[\\s/]on[a-z]+\\s*=.*")){
			return true;
		}
		for(int i=0;i<s.length;i++){   
	    	if(value.trim().toLowerCase().indexOf(s[i]) >= 0){            
				blnFlag=true;   
	    		break;            
			}   
		}   
		return blnFlag;   

	}
}
