/*
 * Works the cancel-order page against a server process that each test starts with Nest.start,
 * checking the dialog text each click opens. The stop after each test kills that process and
 * disposes every window, so each test begins with the server's data file reloaded and no page left
 * over.
 */
package com.cyvitia.testnestq.gui;

import static com.cyvitia.testnestq.gui.Nest.click;
import static com.cyvitia.testnestq.gui.Nest.field;
import static com.cyvitia.testnestq.gui.Nest.onEdt;
import static com.cyvitia.testnestq.gui.Nest.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CancelOrderTest {

	@AfterEach
	void stop() throws Exception {
		Nest.stop();
	}

	@Test
	void anOrderIsCancelledOnceAndTheSameCancelAgainIsRefused() throws Exception {
		Nest.start(true);
		CancelOrderPage page = onEdt(CancelOrderPage::new);
		// Only the nest order no is filled; the server matches an order on every field that is not
		// empty, so this one field picks order 120101000001 and the server removes it.
		type(page, "NONJTextField1", "120101000001");
		assertEquals("Cancelled order 120101000001 (GUI order id GUI1001, GUI original order id GUI1001, user VATSA16)",
				click(page, "OKJButton1"));
		// The same fields again match nothing, since the first cancel took the order off the
		// server's open list.
		assertEquals("No open order matches the fields given", click(page, "OKJButton1"));

		// With the order no cleared, the GUI order id and user id alone pick order 120101000002.
		type(page, "NONJTextField1", "");
		type(page, "GUIOIJTextField2", "GUI1002");
		type(page, "UserId", "VATSA16");
		assertEquals("Cancelled order 120101000002 (GUI order id GUI1002, GUI original order id GUI1001, user VATSA16)",
				click(page, "OKJButton1"));
	}

	@Test
	void withAllFieldsEmptyNothingIsSent() throws Exception {
		Nest.start(true);
		CancelOrderPage page = onEdt(CancelOrderPage::new);
		// A null click means no dialog opened, so no reply was shown; the page reports the empty
		// fields in jLabel3 instead.
		assertNull(click(page, "OKJButton1"));
		assertEquals("Atleast one of the fields must be filled", ((JLabel) field(page, "jLabel3")).getText());
	}
}
