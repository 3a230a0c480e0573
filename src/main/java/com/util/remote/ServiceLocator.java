/*
 * Builds XFire client proxies for the document and video conversion services. A static initializer
 * reads both endpoint URLs from the fileconvertserver resource bundle once, at class load. Each
 * getter then builds a fresh service model from the interface and a new proxy from the shared
 * factory. It also attaches an AuthHeaderWriter out-handler, so every outgoing call carries an
 * authentication header.
 */
package com.util.remote;

import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.util.ResourceBundle;

import org.codehaus.xfire.XFire;
import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.client.Client;
import org.codehaus.xfire.client.XFireProxy;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;

import com.util.webservice.AuthHeaderWriter;

public class ServiceLocator {

	private static final XFire xfire = XFireFactory.newInstance().getXFire();
	private static final XFireProxyFactory proxyFactory = 
		new XFireProxyFactory( xfire);
	private static String docServiceUrl = null;
	private static String videoServiceUrl = null;
	static{
		// A missing bundle or key throws MissingResourceException here, so the class fails to
		// initialize.
		ResourceBundle rb = ResourceBundle.getBundle("fileconvertserver");
		docServiceUrl = rb.getString("docservice.url");
		videoServiceUrl = rb.getString("videoservice.url");
	}
	public static DocService getDocService(){
		DocService service = null;

		Service serviceModel = new ObjectServiceFactory().create( DocService.class);	
		try {			
			service = ( DocService) proxyFactory.create( serviceModel, docServiceUrl);
		} catch (MalformedURLException e) {			
			e.printStackTrace();
		}
		// 客户端加入协议头
		XFireProxy proxy = (XFireProxy)Proxy.getInvocationHandler( service);				
		Client client = proxy.getClient();
		client.addOutHandler(new AuthHeaderWriter("service-user","CHANGE_ME"));		

		return service;
	}
	public static VideoService getVideoService(){
		VideoService service = null;

		Service serviceModel = new ObjectServiceFactory().create( VideoService.class);	
		try {			
			service = ( VideoService) proxyFactory.create( serviceModel, videoServiceUrl);
		} catch (MalformedURLException e) {			
			e.printStackTrace();
		}
		// 客户端加入协议头
		XFireProxy proxy = (XFireProxy)Proxy.getInvocationHandler( service);				
		Client client = proxy.getClient();
		client.addOutHandler(new AuthHeaderWriter("service-user","CHANGE_ME"));		

		return service;
	}
}
