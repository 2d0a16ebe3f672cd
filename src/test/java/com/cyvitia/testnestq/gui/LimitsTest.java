/*
 * Checks the GetLimits and Funds pages against the server's data: the five figures, a pay-in
 * raised and read back, the bUserEnable false path, refusals, and a server that is gone. Each test
 * starts its own server, so a pay-in raised in one test is gone in the next.
 */
package com.cyvitia.testnestq.gui;

import static com.cyvitia.testnestq.gui.Nest.click;
import static com.cyvitia.testnestq.gui.Nest.onEdt;
import static com.cyvitia.testnestq.gui.Nest.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LimitsTest {

	@AfterEach
	void stop() throws Exception {
		Nest.stop();
	}

	/**
	 * The helper asserts no dialog opened, because NestControl.request opens one only for a
	 * refusal or an unreachable server, so the reply here was OK.
	 */
	private static GetLimits getLimits(String typed) throws Exception {
		GetLimits page = onEdt(GetLimits::new);
		type(page, "jTextField1", typed);
		assertNull(click(page, "jButton1"));
		return page;
	}

	private static Funds funds(String typed, String amount) throws Exception {
		Funds funds = onEdt(Funds::new);
		type(funds, "jTextField1", typed);
		type(funds, "jTextField2", amount);
		assertNull(click(funds, "jButton1"));
		return funds;
	}

	@Test
	void getLimitsShowsTheFiveFiguresOfTheAccount() throws Exception {
		Nest.start(true);
		GetLimits page = getLimits("VATSA16");
		assertEquals("Ledger : 100000.00", page.jLabelLedger.getText());
		assertEquals("Booked : 25000.00", page.jLabelBooked.getText());
		assertEquals("Notional : 50000.00", page.jLabelNotional.getText());
		assertEquals("Margin : 12000.00", page.jLabelMargin.getText());
		assertEquals("Payin : 10000.00", page.jLabelPayin.getText());
	}

	@Test
	void updateLimitsRaisesThePayinThatGetLimitsThenShows() throws Exception {
		Nest.start(true);
		// The pay-in starts at 10000.00, as the first test shows; the server adds 5000 with
		// BigDecimal, giving 15000.00.
		assertEquals("Pay-in of VATSA16 is now 15000.00", funds("VATSA16", "5000").jLabelFunds.getText());
		assertEquals("Payin : 15000.00", getLimits("VATSA16").jLabelPayin.getText());
	}

	@Test
	void withoutUserEnableSetStandsForTheAccountOfTheUserMessage() throws Exception {
		Nest.start(false);
		// The reply names VATSA16 though RAMA07 was typed, since without bUserEnable the pages
		// send "SET" and the server takes the account from the user message.
		assertEquals("Pay-in of VATSA16 is now 15000.00", funds("RAMA07", "5000").jLabelFunds.getText());
		assertEquals("Payin : 5000.00", getLimits("RAMA07").jLabelPayin.getText());
	}

	@Test
	void aBadAmountAndAnUnknownAccountAreRefused() throws Exception {
		Nest.start(true);
		Funds funds = onEdt(Funds::new);
		type(funds, "jTextField1", "VATSA16");
		type(funds, "jTextField2", "five");
		// "five" fails BigDecimal parsing on the server, which answers ERR, so the dialog shows
		// that text and the label is left empty.
		assertEquals("Amount is not a number: five", click(funds, "jButton1"));
		assertEquals("", funds.jLabelFunds.getText());

		GetLimits page = onEdt(GetLimits::new);
		type(page, "jTextField1", "NOSUCH");
		assertEquals("Unknown account: NOSUCH", click(page, "jButton1"));
		assertEquals("", page.jLabelLedger.getText());
	}

	@Test
	void aServerThatIsDownIsShownInAMessage() throws Exception {
		Nest.start(true);
		// waitFor makes sure the process has ended before the click, so the connection fails and
		// request shows the "not reached" message.
		Nest.server.destroy();
		Nest.server.waitFor();
		GetLimits page = onEdt(GetLimits::new);
		type(page, "jTextField1", "VATSA16");
		assertTrue(click(page, "jButton1").startsWith("Trading server not reached"));
	}
}
