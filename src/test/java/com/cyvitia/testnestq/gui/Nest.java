package com.cyvitia.testnestq.gui;

import java.awt.EventQueue;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

/**
 * Starts the stand-in trading server and the program as README.md does, and works the program's
 * windows on the event thread.
 */
final class Nest {

	static Process server;

	/** Starts stubs/NestServer.java on a free port, then HomePage.main with settings for it. */
	static void start(boolean userEnable) throws Exception {
		server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/NestServer.java", "0", "stubs/nest-data.txt").redirectErrorStream(true).start();
		String listening = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		Path settings = Files.createTempFile("nestq", ".properties");
		Files.writeString(settings, "host=localhost\nport=" + listening.substring(listening.lastIndexOf(' ') + 1)
				+ "\nbUserEnable=" + userEnable + "\n");
		HomePage.main(new String[] { settings.toString() });
	}

	static void stop() throws Exception {
		server.destroy();
		server.waitFor();
		EventQueue.invokeAndWait(() -> {
			for (Window window : Window.getWindows())
				window.dispose();
		});
	}

	static <T> T onEdt(Callable<T> build) throws Exception {
		Object[] built = new Object[1];
		EventQueue.invokeAndWait(() -> {
			try {
				built[0] = build.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		@SuppressWarnings("unchecked")
		T t = (T) built[0];
		return t;
	}

	/** The window of that class that is showing, once the event thread has shown what it was asked to. */
	static <T extends Window> T showing(Class<T> type) throws Exception {
		EventQueue.invokeAndWait(() -> { });
		for (Window window : Window.getWindows())
			if (type.isInstance(window) && window.isShowing())
				return type.cast(window);
		return null;
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object page, String name) throws Exception {
		Field field = page.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(page);
	}

	static void type(Object page, String textField, String text) throws Exception {
		JTextComponent field = field(page, textField);
		EventQueue.invokeAndWait(() -> field.setText(text));
	}

	/**
	 * Clicks the page's button on the event thread. Returns the message of the dialog that the click
	 * opened, once it is closed, or null where it opened none.
	 */
	static String click(Object page, String button) throws Exception {
		JButton jButton = field(page, button);
		EventQueue.invokeLater(jButton::doClick);
		JDialog dialog = showing(JDialog.class);
		if (dialog == null)
			return null;
		JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
		EventQueue.invokeAndWait(dialog::dispose);
		EventQueue.invokeAndWait(() -> { });
		return pane.getMessage().toString();
	}
}
