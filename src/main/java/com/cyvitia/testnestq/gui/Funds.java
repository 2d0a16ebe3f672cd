/*
 * Shows a window for updating a fund limit. The user types an amount, and also an account id when
 * user entry is enabled; Update passes these with a fixed user message to
 * HomePage.nc.UpdateLimits. Whether the Account Id field can be used is fixed at construction from
 * the static NestControl.bUserEnable. The constructor queues run() to show the window and builds
 * the components, and both Cancel and the close button only hide it. The public jLabelFunds starts
 * empty and nothing here writes to it after setup, so any result text has to come from outside
 * this class.
 */
package com.cyvitia.testnestq.gui;

import com.cyvitia.nestq.classes.NestClient;
import com.cyvitia.nestq.classes.NestControl;

import java.awt.EventQueue;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JFrame;
import javax.swing.LayoutStyle.ComponentPlacement;

@SuppressWarnings("serial")
public class Funds extends JFrame implements Runnable {
    	
	NestControl nc;
	NestClient nestClient;
	/**
	 * A snapshot of NestControl.bUserEnable taken once in init. Changing the static flag later
	 * affects neither the field's enabled state nor what Update sends.
	 */
	private boolean userEnable;
	
    public Funds() {
 	   init();
	}
    
    private void init() {
 	   // userEnable has to be set before initComponents, which reads it to enable or disable the
 	   // Account Id field.
 	   userEnable = NestControl.bUserEnable;
 	   // Queued before initComponents runs. When the constructor is itself on the event thread,
 	   // run() executes only after the constructor returns, and by then the frame is built and
 	   // packed.
 	   EventQueue.invokeLater(this);
 	   initComponents();
 	  
    }
	
    private void initComponents() {
        
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabelFunds = new javax.swing.JLabel();
        
        // Closing this window hides it, as the Cancel button does.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        
        jLabel1.setText("Account Id");
        jLabel1.setName("jLabel1"); 
        
        jLabel2.setText("Amount In Rs");
        jLabel2.setName("jLabel2"); 

        // When userEnable is false the Account Id field is disabled. This matches
        // jButton1ActionPerformed, which then sends "SET" in place of the field's text.
        if(!userEnable)
        {
        	jTextField1.setName("jTextField1");	
        	jTextField1.setEnabled(false); 
        }


        
        // Pressing Enter in Account Id only logs a line; it does not send the update.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });

        jTextField2.setText("");
        jTextField2.setName(""); 

        jButton1.setText("Update");
        jButton1.setName("jButton1");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        
         jButton2.setText("Cancel");
         jButton2.setName("jButton2"); 
         jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
         
         jLabelFunds.setText("");
         jLabelFunds.setName("jLabelFunds"); 
        
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, Update sits 60 in and Cancel 85 after it. The labels form an 83-wide
        // column 52 to the left of the fields, whose preferred width is 141, and jLabelFunds is
        // 331 wide.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(60)
                    .addComponent(jButton1)
                    .addGap(85)
                    .addComponent(jButton2)
                    .addContainerGap(123, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                    .addGap(23)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jLabelFunds, GroupLayout.PREFERRED_SIZE, 331, GroupLayout.PREFERRED_SIZE)
                            .addContainerGap())
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                .addComponent(jLabel2, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 83, Short.MAX_VALUE)
                                .addComponent(jLabel1, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE))
                            .addGap(52)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(jTextField2)
                                .addComponent(jTextField1, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE))
                            .addGap(101)))
                        
                        )
        );
        // Vertically, the rows run: the Account Id row, the Amount row, the buttons 65 below, then
        // jLabelFunds 59 below the buttons.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(27)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE))
                    .addGap(65)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jButton1)
                        .addComponent(jButton2))
                    .addGap(59)
                    .addComponent(jLabelFunds)
                    .addContainerGap(36, Short.MAX_VALUE))
        );
        pack();
    }

    private void jTextField1ActionPerformed(final java.awt.event.ActionEvent evt) {
    	System.out.println("Update Limit Key Pressed");
    }

    /**
     * Amount is passed exactly as typed, including when it is empty, and the request is sent
     * whatever the two fields hold.
     */
    private void jButton1ActionPerformed(final java.awt.event.ActionEvent evt) {
        
        System.out.println("Update Limit Key Pressed");
        
        String AccountId = "" ;
        
        if(userEnable)
        AccountId = jTextField1.getText();
        else
        AccountId = "SET";	
        
        String Amount = jTextField2.getText();

        System.out.println("AccountId" + AccountId);
        System.out.println("Amount" + Amount);
        
        // Fixed text sent as the user message on every update, unlike GetLimits, which sends the
        // field's text.
        String UserMsg  = "VATSA16";
        
        // Reads HomePage.nc at click time, so it uses whatever HomePage holds at that moment.
        HomePage.nc.UpdateLimits(this, AccountId, Amount, UserMsg);
        
    }

    /**
     * Hides without clearing the fields, so the last account and amount reappear when the window
     * is shown again.
     */
    private void jButton2ActionPerformed(final java.awt.event.ActionEvent evt) {
        
    	setVisible(false);

    }

    private void jButtonCancelActionPerformed(final java.awt.event.ActionEvent evt) {
       
    }
    
	/**
	 * Called from the event queue set up in init; it makes the frame visible.
	 */
	public void run() {
		setVisible(true);		
	}

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    public javax.swing.JLabel jLabelFunds;
    
}
