/*
 * Runs HomePage.main through Nest.start and clicks the main window's three buttons. The first
 * clicks build and show each page; after each page is closed, the second clicks must show the same
 * frames, which HomePage.open gets by keeping each built page and calling its run again.
 */
package com.cyvitia.testnestq.gui;

import static com.cyvitia.testnestq.gui.Nest.click;
import static com.cyvitia.testnestq.gui.Nest.showing;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;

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
		// showing first lets the event thread run the HomePage that main queued with invokeLater.
		HomePage home = showing(HomePage.class);
		assertNotNull(home);
		click(home, "jButtonCancelOrder");
		click(home, "jButtonFunds");
		click(home, "jButtonGetLimits");
		Window[] pages = { showing(CancelOrderPage.class), showing(Funds.class), showing(GetLimits.class) };
		for (Window page : pages)
			assertNotNull(page);

		// The close box of a page closes that page alone, and a later click shows the same frame.
		EventQueue.invokeAndWait(() -> {
			for (Window page : pages)
				page.dispatchEvent(new WindowEvent(page, WindowEvent.WINDOW_CLOSING));
		});
		click(home, "jButtonCancelOrder");
		click(home, "jButtonFunds");
		click(home, "jButtonGetLimits");
		// assertSame proves the second click built no new page.
		assertSame(pages[0], showing(CancelOrderPage.class));
		assertSame(pages[1], showing(Funds.class));
		assertSame(pages[2], showing(GetLimits.class));
	}
}
