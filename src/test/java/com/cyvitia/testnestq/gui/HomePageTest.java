package com.cyvitia.testnestq.gui;

import static com.cyvitia.testnestq.gui.Nest.click;
import static com.cyvitia.testnestq.gui.Nest.showing;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.EventQueue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class HomePageTest {

	@AfterEach
	void stop() throws Exception {
		Nest.stop();
	}

	@Test
	void mainOpensTheMainWindowWhoseButtonsOpenThePages() throws Exception {
		Nest.start(true);
		HomePage home = showing(HomePage.class);
		assertNotNull(home);
		click(home, "jButtonCancelOrder");
		click(home, "jButtonFunds");
		click(home, "jButtonGetLimits");
		assertNotNull(showing(Funds.class));
		assertNotNull(showing(GetLimits.class));
		CancelOrderPage cancelOrderPage = showing(CancelOrderPage.class);
		assertNotNull(cancelOrderPage);

		EventQueue.invokeAndWait(() -> cancelOrderPage.setVisible(false));
		click(home, "jButtonCancelOrder");
		assertSame(cancelOrderPage, showing(CancelOrderPage.class));
	}
}
