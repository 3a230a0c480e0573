/*
 * Checks the SOAP authentication header end to end. A real XFire client proxy, with an
 * AuthHeaderWriter added as out-handler, calls a VideoService that RemoteTest.serve registers with
 * an AuthHeaderValidator as its in-handler. call returns true only when the call succeeds and the
 * recording proxy saw exactly one call. A refused call must fail before it reaches the invoker.
 */
package com.util.webservice;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;

import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.client.XFireProxy;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;
import org.junit.Test;

import com.util.remote.RemoteTest;
import com.util.remote.VideoService;

/** AuthHeaderWriter on the client, AuthHeaderValidator on the service. */
public class AuthHeaderTest {

	static boolean call(AuthHeaderWriter writer) throws Exception {
		RemoteTest.serve(VideoService.class, new AuthHeaderValidator());
		// The client is built from the same contract, at the local address that serve registered
		// VideoService under.
		VideoService client = (VideoService) new XFireProxyFactory(XFireFactory.newInstance().getXFire())
				.create(new ObjectServiceFactory().create(VideoService.class), "xfire.local://VideoService");
		// With no writer the call carries no header at all, which the validator has to refuse.
		if (writer != null) {
			((XFireProxy) Proxy.getInvocationHandler(client)).getClient().addOutHandler(writer);
		}
		try {
			return client.submitVideoSimple("t3", 9L, "/v/b.mp4", "/conv") && RemoteTest.calls.size() == 1;
		} catch (RuntimeException refused) {
			// A refusal reaches the client as a RuntimeException, and the empty list shows the
			// invoker never ran.
			assertTrue(RemoteTest.calls.isEmpty());
			return false;
		}
	}

	@Test
	public void validatorAcceptsTheExpectedCredentials() throws Exception {
		assertTrue(call(new AuthHeaderWriter("USERNAME_PLACEHOLDER", "PASSWORD_PLACEHOLDER")));
		// Setting the credentials through setters must work the same as passing them to the
		// constructor.
		AuthHeaderWriter set = new AuthHeaderWriter();
		set.setUsername("USERNAME_PLACEHOLDER");
		set.setPassword("PASSWORD_PLACEHOLDER");
		assertTrue(call(set));
	}

	@Test
	public void validatorRefusesWrongOrMissingCredentials() throws Exception {
		assertFalse(call(new AuthHeaderWriter()));
		assertFalse(call(new AuthHeaderWriter("USERNAME_PLACEHOLDER", "wrong")));
		assertFalse(call(null));
	}
}
