/*
 * Checks how InputButton reads a setup string of key=value pairs split by ';' with surrounding
 * spaces trimmed, so " I=icon " gives "icon". It also checks that a later setup keeps the keys it
 * does not mention, and how V and the action flag affect whether the button can be rendered.
 */
package it.zenviro.transformer.smeupobj.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.zenviro.transformer.smeupobj.TelbetixObject;

import org.junit.Test;

public class InputButtonTest {

	@Test
	public void setupStringSetsOnlyTheKeysItHolds() {
		InputButton button = new InputButton();
		button.setTelbetixObject(new TelbetixObject("", "", "*UPDATE"));
		// I, H, P and S fill the icon, tooltip, position and style.
		button.initFromBtnSetup(" I=icon ; H=Save it;P=R;S=bold;B=No");
		assertEquals("icon|Save it|R|bold", String.join("|", button.getIcon(), button.getTooltip(),
				button.getPosition(), button.getStyle()));
		assertTrue(button.isRenderLink());
		assertTrue(button.isRenderizable());

		button.initFromBtnSetup("B=yes;V=hidden");
		// A blank setup changes nothing, so the icon set by the first setup is still "icon".
		button.initFromBtnSetup("  ");
		assertFalse(button.isRenderLink());
		assertEquals("icon", button.getIcon());
		assertFalse(button.isRenderizable());

		button.initFromBtnSetup("V=shown");
		button.setAction(true);
		// After V=shown and setAction(true), the button is still expected not to be renderable.
		assertFalse(button.isRenderizable());
	}

	@Test
	public void buttonWithNoIconAndNoObjectHasNoIcon() {
		// With neither an icon nor a TelbetixObject, the icon is null rather than a default.
		assertEquals(null, new InputButton().getIcon());
	}
}
