/*
 * Counts text messages with non-null text; a read failure requests rollback.
 */
package com.example.shop.ejb;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

/** Message-driven bean counting the orders sent to the order queue. */
public class OrderListenerEJB implements MessageDrivenBean, MessageListener {

    private MessageDrivenContext context;
    private int orders;

    public void ejbCreate() {
    }

    public void onMessage(Message message) {
        try {
            if (message instanceof TextMessage && ((TextMessage) message).getText() != null) {
                orders++;
            }
        } catch (JMSException e) {
            context.setRollbackOnly();
        }
    }

    public void setMessageDrivenContext(MessageDrivenContext context) {
        this.context = context;
    }

    public void ejbRemove() {
    }
}
