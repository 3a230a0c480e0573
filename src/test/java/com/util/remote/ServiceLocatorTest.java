package com.util.remote;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.xfire.XFire;
import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.invoker.BeanInvoker;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;
import org.junit.Test;

public class ServiceLocatorTest {

	static List<String> calls = new ArrayList<String>();

	static void serve(Class<?> contract) {
		XFire xfire = XFireFactory.newInstance().getXFire();
		Service service = new ObjectServiceFactory(xfire.getTransportManager()).create(contract);
		service.setInvoker(new BeanInvoker(Proxy.newProxyInstance(contract.getClassLoader(), new Class[] { contract },
				(proxy, method, args) -> calls.add(method.getName() + " " + args[0] + " " + args[2]))));
		xfire.getServiceRegistry().register(service);
	}

	@Test
	public void docServiceProxyCallsTheConversionServer() {
		serve(DocService.class);
		assertTrue(ServiceLocator.getDocService().submitDocSimple("t1", 7L, "/doc/a.doc", "/conv"));
		assertEquals("[submitDocSimple t1 /doc/a.doc]", calls.toString());
	}
}
