/*
 * Runs under Robolectric at API 29 and checks two things: that every generated resource ID
 * resolves back to the type and name it is declared under, and that the manifest points its label,
 * icon, banner and network security config at those IDs.
 */
package com.velroza.knockknockjokesfree;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 29)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RTest {
	@Test
	public void resourcesAndManifestMatchR() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Resources res = app.getResources();
		// Each nested class of R stands for one resource type, so its simple name must equal the
		// type name reported at runtime.
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field id : type.getFields()) {
				// getInt(null) reads the field without an instance, which works because R fields
				// are static.
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id.getInt(null)));
				assertEquals(id.getName(), res.getResourceEntryName(id.getInt(null)));
			}
		}
		assertEquals("Jokes", app.getString(R.string.app_name));
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.banner, info.banner);
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
	}
}
