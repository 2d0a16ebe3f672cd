/*
 * Shows a small window where the user enters up to four order identifiers (the Nest order number,
 * GUI order ID, GUI original order ID and user id) and asks the shared NestControl to cancel that
 * order. Construction builds and packs the components, turns the message label red, and then
 * queues run() on the Swing event thread, which makes the window visible. OK checks that at least
 * one field has text before it calls CancelOrder with all four values; otherwise it writes a
 * prompt into the red label. Cancel hides the window and clears the order fields.
 */
package com.cyvitia.testnestq.gui;

import com.cyvitia.nestq.classes.NestControl;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;

@SuppressWarnings("serial")
public class CancelOrderPage extends JFrame implements Runnable {

	/**
	 * Copied from the static HomePage.nc when the frame is constructed, so HomePage must have set
	 * it by then; a later change to HomePage.nc does not reach this frame.
	 */
	private NestControl nc = HomePage.nc;
    private JButton CancelJButton2;
    private JTextField GUIOIJTextField2;
    private JTextField GUIOOIDJTextField3;
    private JTextField NONJTextField1;
    private JButton OKJButton1;
    private JTextField UserId;
    private JLabel jLabel1;
    private JLabel jLabel2;

    /**
     * jLabel3 starts empty and is turned red in init. It is the message line between the title and
     * the column headings, and OK writes its prompt here.
     */
    private JLabel jLabel3;
    private JLabel jLabel4;
    
    public CancelOrderPage() {
        init();
    }
    
    public void init()
    {
    	 initComponents();
    	 jLabel3.setForeground(Color.RED);
         // Queued rather than called directly, so the window is shown from the event thread only
         // after the components are built, coloured and packed.
         EventQueue.invokeLater(this);
    }
    
    private void initComponents() {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        NONJTextField1 = new JTextField();
        GUIOIJTextField2 = new JTextField();
        GUIOOIDJTextField3 = new JTextField();
        OKJButton1 = new JButton();
        CancelJButton2 = new JButton();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        UserId = new JTextField();
        // The window's close button disposes the frame, while the Cancel button only hides it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        jLabel1.setFont(new Font("Tahoma", Font.BOLD, 13));
        jLabel1.setText("Cancel Order");
        // One label spans all three text-field columns, and the runs of spaces separate the three
        // headings, so changing field widths in the layout means respacing this text.
        jLabel2.setText("Nest Order No                GUI Order ID                             GUI Original Order ID");
        OKJButton1.setText("OK");
        OKJButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                OKJButton1ActionPerformed(evt);
            }
        });
        CancelJButton2.setText("Cancel");
        CancelJButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CancelJButton2ActionPerformed(evt);
            }
        });
        jLabel4.setText("UserId");
        UserId.setText("");
       
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The left column holds the title indented 173, then the headings, the three order fields
        // in a row (117, 137 and 116 wide, with gaps of 18) and the red message label. OK and
        // Cancel share a non-resizable column with the middle field, so they line up under it, and
        // the stretchable gap pushes Cancel to its right edge. UserId and its label form a second
        // column 57 to the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            	.addGroup(layout.createSequentialGroup()
            		.addGroup(layout.createParallelGroup(Alignment.TRAILING)
            			.addGroup(Alignment.LEADING, 
            					layout.createSequentialGroup()
            					.addGap(173)
                                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE))
            				.addGroup(Alignment.LEADING, 
            						layout.createSequentialGroup()
            						.addGap(19)
            						.addGroup(layout.createParallelGroup(Alignment.LEADING)
		            					.addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, 425, Short.MAX_VALUE)
		            					.addGroup(layout.createSequentialGroup()
		            						.addComponent(NONJTextField1, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE)
                                            .addGap(18)
                                            .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                            	.addGroup(layout.createSequentialGroup()
                                            		.addComponent(OKJButton1)
                                                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                    .addComponent(CancelJButton2))
                                            	.addComponent(GUIOIJTextField2, GroupLayout.PREFERRED_SIZE, 137, GroupLayout.PREFERRED_SIZE))
                                            .addGap(18)
		                                    .addComponent(GUIOOIDJTextField3, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE))
		                                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 383, GroupLayout.PREFERRED_SIZE))))
                                .addGap(57)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                    .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(UserId, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE))
                                 .addGap(19))
        );
        // From top to bottom: the title, the red message label, the headings row beside the UserId
        // label, the row of four text fields, then the buttons.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel1)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jLabel3)
                    .addGap(4)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(jLabel4))
                    .addGap(11)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(NONJTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(GUIOIJTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(GUIOOIDJTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(UserId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(18)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(CancelJButton2)
                        .addComponent(OKJButton1))
                    .addContainerGap(35, Short.MAX_VALUE))
        );
        pack();
    }

    /**
     * Only emptiness is checked, and values are passed as typed with no trimming, so a field
     * holding only spaces counts as filled.
     */
    private void OKJButton1ActionPerformed(ActionEvent evt) {
    
    	System.out.println("request to cancel order placed"); 
    
    	// The request goes out unless all four fields are empty. With only the order number filled,
    	// emptyFields is 3 and the other three values are sent as empty strings.
    	int emptyFields=0;
    	if (NONJTextField1.getText()==null || NONJTextField1.getText().length()==0)
    		emptyFields++;
    	if (GUIOIJTextField2.getText()==null || GUIOIJTextField2.getText().length()==0)
    		emptyFields++;
    	if (GUIOOIDJTextField3.getText()==null || GUIOOIDJTextField3.getText().length()==0)
    		emptyFields++;
    	if (UserId.getText()==null || UserId.getText().length()==0)
    		emptyFields++;
    	if (emptyFields<4)
    		nc.CancelOrder(this, NONJTextField1.getText(), GUIOIJTextField2.getText(), GUIOOIDJTextField3.getText(), UserId.getText()); 
    	else
    		jLabel3.setText("Atleast one of the fields must be filled");
        
    }

    /**
     * Hides rather than disposes, so the same frame can be shown again. Only the three order
     * fields are cleared; UserId and any message in the red label keep their text.
     */
    private void CancelJButton2ActionPerformed(ActionEvent evt) {
     
    	setVisible(false);
        NONJTextField1.setText("");
        GUIOIJTextField2.setText("");
        GUIOOIDJTextField3.setText("");
    }

    /**
     * Runs on the event thread through the invokeLater call in init.
     */
    public void run() {
		setVisible(true);		
	}
}
