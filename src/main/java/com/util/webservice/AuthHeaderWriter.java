/*
 * XFire outbound handler that sets the current message's header to a SpringSide-namespace element
 * holding an AuthenticationToken with Username and Password children, the shape
 * AuthHeaderValidator checks. Credentials come from the constructor or setters and otherwise keep
 * the field defaults. Each invoke builds fresh elements.
 */
package com.util.webservice;

import org.codehaus.xfire.MessageContext;
import org.codehaus.xfire.handler.AbstractHandler;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * 为当前消息加上认证信息的Handler
 */
public class AuthHeaderWriter extends AbstractHandler {

	private String username = "admin";
	private String password = "admin";
	
	public AuthHeaderWriter()
	{}

	public AuthHeaderWriter(String username, String password) {
		super();
		this.username = username;
		this.password = password;
	}
	
	public void setUsername(String username) {
		this.username = username;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}

	public void invoke(MessageContext context) throws Exception {
		Namespace ns = Namespace.getNamespace("SpringSide", //服务器定义的命名空间
				"http://service.webservice.plugins.bookstore.springside.org");

		// 根据需要属性的层次构造
		Element header = new Element("header", ns);
		// The nesting must be header, then AuthenticationToken, then Username and Password, all in
		// ns, because the validator looks up each child by both name and namespace.
		Element auth = new Element("AuthenticationToken", ns);

		Element uEle = new Element("Username", ns);
		uEle.addContent(username);
		Element pEle = new Element("Password", ns);
		pEle.addContent(password);

		auth.addContent(uEle);
		auth.addContent(pEle);

		header.addContent(auth);

		context.getCurrentMessage().setHeader(header);
	}

}
