/*
 * XFire inbound handler that rejects a SOAP call with a SENDER fault unless its header holds an
 * AuthenticationToken whose Username and Password, in the SpringSide namespace, equal fixed
 * expected values. The checks run in order: header present, token present, values non-null, exact
 * match. Returning normally lets the call proceed. AuthHeaderWriter builds the header shape this
 * handler expects.
 */
package com.util.webservice;

import org.codehaus.xfire.MessageContext;
import org.codehaus.xfire.exchange.InMessage;
import org.codehaus.xfire.fault.XFireFault;
import org.codehaus.xfire.handler.AbstractHandler;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * 校验请求中认证信息的SOAP Handler
 */

public class AuthHeaderValidator extends AbstractHandler {

	public void invoke(MessageContext context) throws Exception {   
        InMessage msg = context.getInMessage();   
  
        // SOAP-HEAD中使用的命名空间"SpringSide"   
        Namespace ns =Namespace.getNamespace("SpringSide",   
            "http://service.webservice.plugins.bookstore.springside.org");   
        //判断访问是否有效, 可以自定义验证逻辑   
        if (msg.getHeader() == null)   
            throw new XFireFault("请求必须包含验证信息.", XFireFault.SENDER);   
  
        Element token = msg.getHeader().getChild("AuthenticationToken", ns);   
        if (token == null)   
            throw new XFireFault("请求必须包含身份验证信息.", XFireFault.SENDER);   
  
        String user = token.getChild("Username", ns).getValue();   
        String pass = token.getChild("Password", ns).getValue();   
  
        if (user == null || pass == null)   
            throw new XFireFault("用户名或密码不能为空.", XFireFault.SENDER);   

        // Both values must match exactly and case-sensitively. Either mismatch raises the same
        // fault, so the caller is not told which one failed.
        if (!user.equals("USERNAME_PLACEHOLDER") || !pass.equals("PASSWORD_PLACEHOLDER" )) 
            throw new XFireFault("请检查用户名或密码是否正确, 认证失败！", XFireFault.SENDER);   

    }   

}
