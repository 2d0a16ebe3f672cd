package com.cyvitia.nestq.classes;

import com.cyvitia.testnestq.gui.CancelOrderPage;
import com.cyvitia.testnestq.gui.Funds;
import com.cyvitia.testnestq.gui.GetLimits;

import java.awt.Component;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Sends the pages' requests to the trading server through NestClient and shows the replies on
 * those pages. A refusal, or a server that can't be reached, is shown in a message dialog.
 */
public class NestControl {

	/**
	 * Whether the user may type the account id. When false the pages send "SET", which stands for
	 * the account named by the user message.
	 */
	public static boolean bUserEnable;

	private final NestClient nestClient;

	public NestControl(NestClient nestClient) {
		this.nestClient = nestClient;
	}

	public void GetLimits(GetLimits page, String accountId, String userMsg) {
		String[] reply = request(page, "GETLIMITS", accountId, userMsg);
		if (reply != null) {
			page.jLabelLedger.setText("Ledger : " + reply[1]);
			page.jLabelBooked.setText("Booked : " + reply[2]);
			page.jLabelNotional.setText("Notional : " + reply[3]);
			page.jLabelMargin.setText("Margin : " + reply[4]);
			page.jLabelPayin.setText("Payin : " + reply[5]);
		}
	}

	public void UpdateLimits(Funds page, String accountId, String amount, String userMsg) {
		String[] reply = request(page, "UPDATELIMITS", accountId, amount, userMsg);
		if (reply != null)
			page.jLabelFunds.setText(reply[1]);
	}

	public void CancelOrder(CancelOrderPage page, String nestOrderNo, String guiOrderId, String guiOrigOrderId, String userId) {
		String[] reply = request(page, "CANCELORDER", nestOrderNo, guiOrderId, guiOrigOrderId, userId);
		if (reply != null)
			JOptionPane.showMessageDialog(page, reply[1], "Cancel Order", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Returns the fields of an "OK" reply, or null once a refusal or the failure to reach the server
	 * has been shown over the page.
	 */
	private String[] request(Component page, String... fields) {
		try {
			String[] reply = nestClient.send(fields);
			if ("OK".equals(reply[0]))
				return reply;
			JOptionPane.showMessageDialog(page, reply[1], "Refused", JOptionPane.ERROR_MESSAGE);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(page, "Trading server not reached: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
		return null;
	}
}
