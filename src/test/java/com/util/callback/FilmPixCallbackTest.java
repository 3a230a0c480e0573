/*
 * Feeds conversion results to FilmPixCallback and checks what it saves. The instance initializer
 * gives it a GenericDao built as a dynamic proxy. A "load" call returns the shared VwhFilmPix only
 * for id 42, and any other call records its second argument in saved and returns it. The tests
 * parse task ids and result strings and compare the saved film, serialized by Gson, against fixed
 * JSON.
 */
package com.util.callback;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.google.gson.Gson;
import com.util.crypto.Md5Util;
import com.util.dao.GenericDao;
import com.wkmk.vwh.bo.VwhFilmPix;

public class FilmPixCallbackTest {

	/**
	 * Gson reads this single-quoted, unquoted-key JSON leniently. Only srcpath is set, so every
	 * other field in the expected JSON was added by the callback.
	 */
	VwhFilmPix pix = new Gson().fromJson("{srcpath:'/v/2024/a.mp4'}", VwhFilmPix.class);
	List<Object> saved = new ArrayList<Object>();
	FilmPixCallback callback = new FilmPixCallback();

	{
		callback.setDataService((GenericDao) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { GenericDao.class },
				(proxy, method, args) -> {
					if ("load".equals(method.getName())) {
						// The id is matched against the third argument as an Integer, so the
						// callback must pass the parsed number, not the text.
						return Integer.valueOf(42).equals(args[2]) ? pix : null;
					}
					saved.add(args[1]);
					return args[1];
				}));
	}

	@Test
	public void finishedConversionUpdatesTheFilm() {
		// "B-42" names film 42. The result "125;640x480" splits at ';' into timelength and
		// resolution. The image path hashes the base name "a" once, and flvpath hashes that hash
		// again.
		assertTrue(callback.onConvertFinished("B-42", true, "125;640x480"));
		String once = Md5Util.md5("a");
		assertEquals("{\"srcpath\":\"/v/2024/a.mp4\",\"imgpath\":\"/v/2024/" + once + ".jpg\",\"flvpath\":\"/v/2024/" + Md5Util.md5(once)
				+ "\",\"timelength\":\"125\",\"resolution\":\"640x480\",\"convertstatus\":\"1\"}", new Gson().toJson(saved.get(0)));
	}

	@Test
	public void failedConversionMarksTheFilm() {
		assertTrue(callback.onConvertFinished("B-42", false, null));
		assertEquals("{\"srcpath\":\"/v/2024/a.mp4\",\"convertstatus\":\"2\"}", new Gson().toJson(saved.get(0)));
		// Film 43 loads as null, and the call still returns true.
		assertTrue(callback.onConvertFinished("B-43", true, "1;2"));
	}

	@Test
	public void malformedCallbacksAreRefused() {
		// Refused: a non-numeric id, no dash, a prefix other than "B", and a success result
		// without ';'. None of these reaches a save.
		assertFalse(callback.onConvertFinished("B-x", true, "1;2"));
		assertFalse(callback.onConvertFinished("B42", true, "1;2"));
		assertFalse(callback.onConvertFinished("A-42", true, "1;2"));
		assertFalse(callback.onConvertFinished("B-42", true, "125"));
		assertTrue(saved.isEmpty());
	}
}
