/*
 * Shows a window for querying limits. The GetLimits button sends the Account Id field's text, or
 * "SET" when user entry is disabled, to HomePage.nc.GetLimits and passes the frame itself along.
 * The five public result labels for ledger, booked, notional, margin and payin start empty and are
 * stacked under the button; nothing in this class fills them, so results have to be written from
 * outside through these public fields. The constructor takes a snapshot of NestControl.bUserEnable
 * and HomePage.nc, queues run() to show the window and builds the components. OK and the close
 * button only hide the window.
 */
package com.cyvitia.testnestq.gui;

import com.cyvitia.nestq.classes.NestControl;

import java.awt.EventQueue;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.LayoutStyle.ComponentPlacement;

@SuppressWarnings("serial")
public class GetLimits extends javax.swing.JFrame implements Runnable {
  
	/**
	 * Copied from HomePage.nc at construction, but the button handler reads HomePage.nc again
	 * rather than using this field.
	 */
	private NestControl nc;
	/**
	 * Set once in the constructor. It decides whether the field's text is sent as the account or
	 * replaced by "SET".
	 */
	private boolean userEnable;
	
    public GetLimits() 
    {
       userEnable = NestControl.bUserEnable;
 	   this.nc =  HomePage.nc;
 	   // As in Funds, run() is queued before initComponents. If the constructor is on the event
 	   // thread, run() executes after the constructor returns, when the frame is already packed.
 	   EventQueue.invokeLater(this);
       initComponents();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabelLedger = new javax.swing.JLabel();
        jLabelBooked = new javax.swing.JLabel();
        jLabelNotional = new javax.swing.JLabel();
        jLabelMargin = new javax.swing.JLabel();
        jLabelPayin = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();

        // Closing this window hides it, as OK does.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);

        jLabel1.setText("ACCOUNT ID");
        jLabel1.setName("jLabel1"); 

       // Unlike in Funds, the field stays enabled when userEnable is false. Its text is then not
       // used as the account but still goes out as sUserMsg.
       if(!userEnable)
       {
        // A newly created JTextField is already empty, so this call changes nothing visible.
        jTextField1.setText("");
        jTextField1.setName("jTextField1"); 
       }

        
        // Pressing Enter in the field does nothing; only the GetLimits button sends a request.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });

        jButton1.setText("GetLimits");
        jButton1.setName("jButton1"); 
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        
         jLabelLedger.setText("");
         jLabelLedger.setName("jLabelLedger"); 
        
        jLabelBooked.setText("");
        jLabelBooked.setName("jLabelBooked"); 

        jLabelNotional.setText("");
        jLabelNotional.setName("jLabelNotional"); 

        jLabelMargin.setText("");
        jLabelMargin.setName("jLabelMargin"); 

        jLabelPayin.setText("");
        jLabelPayin.setName("jLabelPayin"); 

        jButton2.setText("OK");
        jButton2.setName("jButton2"); 

        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the five result labels are indented 28 and left-aligned with each other.
        // The account label (151 wide) and the field (141 wide) form one row with a stretchable
        // gap between them, and both buttons are left-aligned 137 in.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addGap(28)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jLabelLedger)
                                .addComponent(jLabelBooked)
                                .addComponent(jLabelNotional)
                                .addComponent(jLabelMargin)
                                .addComponent(jLabelPayin)))
                        .addGroup(layout.createSequentialGroup()
                            .addContainerGap()
                            .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED, 47, Short.MAX_VALUE)
                            .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE))
                        .addGroup(layout.createSequentialGroup()
                            .addGap(137)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jButton2)
                                .addComponent(jButton1))))
                    .addContainerGap())
        );
        // Vertically: the account row, then the GetLimits button, then the five result labels, 19
        // below the button and separated by gaps of 18, 33, 27 and 36, then OK.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jButton1)
                    .addGap(19)
                    .addComponent(jLabelLedger)
                    .addGap(18)
                    .addComponent(jLabelBooked)
                    .addGap(33)
                    .addComponent(jLabelNotional)
                    .addGap(27)
                    .addComponent(jLabelMargin)
                    .addGap(36)
                    .addComponent(jLabelPayin)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jButton2)
                    .addContainerGap(83, Short.MAX_VALUE))
        );
        pack();
    }

    /**
     * With userEnable true, AccountId and sUserMsg carry the same text. With userEnable false,
     * AccountId is "SET" and sUserMsg is still whatever the field holds, possibly empty.
     */
    private void jButton1ActionPerformed(final java.awt.event.ActionEvent evt) {

         System.out.println("Limits Button clicked");
         
         String AccountId = "" ; 
         
         if(userEnable)
         AccountId = jTextField1.getText();
         else
         AccountId = "SET";	
         
         String sUserMsg = jTextField1.getText();
           
         System.out.println("AccountId"+ AccountId);
         
         //send request to getlimits
         HomePage.nc.GetLimits(this, AccountId, sUserMsg);
         
    }
    
    public void run() {
		setVisible(true);		
	}

    private void jTextField1ActionPerformed(final java.awt.event.ActionEvent evt) { 
    }

    /**
     * Hides without clearing, so the last account and any result text set from outside are still
     * there when the window is shown again.
     */
    private void jButton2ActionPerformed(final java.awt.event.ActionEvent evt) { 
        setVisible(false);
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JTextField jTextField1;
    /**
     * Public so that code outside this class can set the displayed values; this class only
     * initialises them to empty.
     */
    public javax.swing.JLabel jLabelLedger;
    public javax.swing.JLabel jLabelBooked;
    public javax.swing.JLabel jLabelNotional;
    public javax.swing.JLabel jLabelMargin;
    public javax.swing.JLabel jLabelPayin;
    
}
