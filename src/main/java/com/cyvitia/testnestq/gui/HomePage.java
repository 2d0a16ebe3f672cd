package com.cyvitia.testnestq.gui;

import com.cyvitia.nestq.classes.NestClient;
import com.cyvitia.nestq.classes.NestControl;

import java.awt.EventQueue;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;
import java.util.function.Supplier;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * The main window and the start. main reads nestq.properties (or the file given as the first
 * argument), sets nc for the trading server named there, and shows one button for each page.
 */
@SuppressWarnings("serial")
public class HomePage extends JFrame implements Runnable {

	/** The pages copy this when they are built. */
	public static NestControl nc;

	private JButton jButtonCancelOrder;
	private JButton jButtonFunds;
	private JButton jButtonGetLimits;
	private CancelOrderPage cancelOrderPage;
	private Funds funds;
	private GetLimits getLimits;

	public static void main(String[] args) throws IOException {
		Properties settings = new Properties();
		try (Reader in = new FileReader(args.length > 0 ? args[0] : "nestq.properties")) {
			settings.load(in);
		}
		NestControl.bUserEnable = Boolean.parseBoolean(settings.getProperty("bUserEnable"));
		nc = new NestControl(new NestClient(settings.getProperty("host"), Integer.parseInt(settings.getProperty("port"))));
		EventQueue.invokeLater(() -> new HomePage().run());
	}

	public HomePage() {
		setTitle("NestQ");
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		jButtonCancelOrder = new JButton("Cancel Order");
		jButtonFunds = new JButton("Funds");
		jButtonGetLimits = new JButton("Get Limits");
		// A click is on the event thread, so each page is built there; the first click builds it
		// and it shows itself, a later one shows the same frame again through its run().
		jButtonCancelOrder.addActionListener(evt -> cancelOrderPage = open(cancelOrderPage, CancelOrderPage::new));
		jButtonFunds.addActionListener(evt -> funds = open(funds, Funds::new));
		jButtonGetLimits.addActionListener(evt -> getLimits = open(getLimits, GetLimits::new));

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setAutoCreateGaps(true);
		layout.setAutoCreateContainerGaps(true);
		layout.setHorizontalGroup(layout.createSequentialGroup()
				.addComponent(jButtonCancelOrder)
				.addComponent(jButtonFunds)
				.addComponent(jButtonGetLimits));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.BASELINE)
				.addComponent(jButtonCancelOrder)
				.addComponent(jButtonFunds)
				.addComponent(jButtonGetLimits));
		pack();
	}

	private static <T extends Runnable> T open(T page, Supplier<T> build) {
		if (page == null)
			return build.get();
		page.run();
		return page;
	}

	public void run() {
		setVisible(true);
	}
}
