/*
 * Runs the remote clients against XFire services in the same process. serve registers a contract
 * on XFire's local transport, with an invoker that is a dynamic proxy recording each call into the
 * shared static list calls. Its in-handler runs first and may add its own entry to that list. The
 * tests call through ServiceLocator and compare the recorded list. SpringBeans is checked against
 * a static Spring context stored under the root web-application-context attribute.
 */
package com.util.remote;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.xfire.MessageContext;
import org.codehaus.xfire.XFire;
import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.handler.AbstractHandler;
import org.codehaus.xfire.handler.Handler;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;
import org.codehaus.xfire.service.invoker.BeanInvoker;
import org.jdom.Namespace;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.StaticWebApplicationContext;

public class RemoteTest {

	/**
	 * Shared with AuthHeaderTest through serve. It is a plain ArrayList, so tests that use it must
	 * not run in parallel.
	 */
	public static final List<String> calls = new ArrayList<String>();

	/** Serves the contract on XFire's local transport (xfire.local://<name>), recording each call. */
	public static void serve(Class<?> contract, Handler inHandler) {
		// Clearing first means the assertions see only the calls made to this service.
		calls.clear();
		XFire xfire = XFireFactory.newInstance().getXFire();
		Service service = new ObjectServiceFactory(xfire.getTransportManager()).create(contract);
		// The proxy records the method name with the first and third arguments, then returns the
		// boolean from List.add, which is true, so every submit call reports success.
		service.setInvoker(new BeanInvoker(Proxy.newProxyInstance(contract.getClassLoader(), new Class[] { contract },
				(proxy, method, args) -> calls.add(method.getName() + " " + args[0] + " " + args[2]))));
		// The in-handler runs before the invoker, so its entry comes first in calls.
		service.addInHandler(inHandler);
		xfire.getServiceRegistry().register(service);
	}

	static final Handler USER = new AbstractHandler() {
		public void invoke(MessageContext context) {
			Namespace ns = Namespace.getNamespace("http://service.webservice.plugins.bookstore.springside.org");
			// Records the Username from the AuthenticationToken SOAP header, matched by namespace,
			// which shows the locator's proxy really sent that header.
			calls.add(context.getInMessage().getHeader().getChild("AuthenticationToken", ns).getChildText("Username", ns));
		}
	};

	// ServiceLocator
	@Test
	public void locatorProxiesCallTheConversionServerWithTheirHeader() {
		serve(DocService.class, USER);
		assertTrue(ServiceLocator.getDocService().submitDocSimple("t1", 7L, "/doc/a.doc", "/conv"));
		// The handler's username comes first, then the call with args[0] and args[2]; the 7L
		// passed as args[1] is not recorded.
		assertEquals("[service-user, submitDocSimple t1 /doc/a.doc]", calls.toString());
		serve(VideoService.class, USER);
		assertTrue(ServiceLocator.getVideoService().submitVideoSimple("t2", 8L, "/v/a.mp4", "/conv"));
		assertEquals("[service-user, submitVideoSimple t2 /v/a.mp4]", calls.toString());
	}

	// SpringBeans
	@Test
	public void springBeansFromTheRootContext() {
		MockServletContext servletContext = new MockServletContext();
		StaticWebApplicationContext spring = new StaticWebApplicationContext();
		// A plain String is enough to show that getBean returns whatever the context holds under
		// that name.
		spring.getBeanFactory().registerSingleton("dataService", "the dao");
		spring.refresh();
		// Storing the context under the root attribute lets both overloads find it: from a request
		// through its servlet context, or from the servlet context directly.
		servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, spring);
		assertEquals("the dao", SpringBeans.getBean(new MockHttpServletRequest(servletContext), "dataService"));
		assertEquals("the dao", SpringBeans.getBean(servletContext, "dataService"));
	}
}
