// Stand-in for the trading server, which can't be had here. It keeps the accounts' limits and the
// open orders of its data file in memory and answers NestClient's requests: one line of
// tab-separated fields in, one line out, "OK" or "ERR" first.
// Run: java stubs/NestServer.java PORT DATAFILE   (port 0 takes a free port; the port is printed)

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NestServer {

	/** Ledger, booked, notional, margin and pay-in of each account, by account id. */
	private final Map<String, BigDecimal[]> accounts = new HashMap<>();
	/** Nest order no, GUI order id, GUI original order id and user id of each open order. */
	private final List<String[]> openOrders = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		NestServer nest = new NestServer();
		for (String line : Files.readAllLines(Paths.get(args[1]))) {
			String[] f = line.trim().split("\\s+");
			if (f[0].equals("ACCOUNT"))
				nest.accounts.put(f[1], Arrays.stream(f, 2, 7).map(BigDecimal::new).toArray(BigDecimal[]::new));
			else if (f[0].equals("ORDER"))
				nest.openOrders.add(Arrays.copyOfRange(f, 1, 5));
		}
		try (ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress())) {
			System.out.println("NestServer listening on port " + server.getLocalPort());
			while (true) {
				try (Socket socket = server.accept();
						BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
						PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8)) {
					String line = in.readLine();
					if (line != null)
						out.println(nest.answer(line.split("\t", -1)));
				} catch (IOException e) {
					System.out.println("NestServer: " + e);
				}
			}
		}
	}

	private String answer(String[] request) {
		switch (request[0]) {
		case "GETLIMITS": {
			String account = account(request[1], request[2]);
			BigDecimal[] figures = accounts.get(account);
			if (figures == null)
				return "ERR\tUnknown account: " + account;
			return "OK\t" + String.join("\t", Arrays.stream(figures).map(BigDecimal::toPlainString).toArray(String[]::new));
		}
		case "UPDATELIMITS": {
			String account = account(request[1], request[3]);
			BigDecimal[] figures = accounts.get(account);
			if (figures == null)
				return "ERR\tUnknown account: " + account;
			try {
				figures[4] = figures[4].add(new BigDecimal(request[2]));
			} catch (NumberFormatException e) {
				return "ERR\tAmount is not a number: " + request[2];
			}
			return "OK\tPay-in of " + account + " is now " + figures[4].toPlainString();
		}
		case "CANCELORDER":
			String[] sent = Arrays.copyOfRange(request, 1, 5);
			for (String[] order : openOrders) {
				if (matches(order, sent)) {
					openOrders.remove(order);
					return "OK\tCancelled order " + order[0] + " (GUI order id " + order[1] + ", GUI original order id "
							+ order[2] + ", user " + order[3] + ")";
				}
			}
			return "ERR\tNo open order matches the fields given";
		default:
			return "ERR\tUnknown request: " + request[0];
		}
	}

	/** "SET" stands for the user's own account, the one that the user message names. */
	private static String account(String accountId, String userMsg) {
		return accountId.equals("SET") ? userMsg : accountId;
	}

	/** An order matches when it equals every field sent that is not empty. */
	private static boolean matches(String[] order, String[] sent) {
		for (int i = 0; i < order.length; i++) {
			if (!sent[i].isEmpty() && !sent[i].equals(order[i]))
				return false;
		}
		return true;
	}
}
