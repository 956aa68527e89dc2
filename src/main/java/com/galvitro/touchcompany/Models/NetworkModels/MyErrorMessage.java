package com.galvitro.touchcompany.Models.NetworkModels;

/*
 *
 * Class MyErrorMessage holds an error message.
 *
 * */
public class MyErrorMessage {

    /**
     * Field is named Message, so Gson matches the JSON key "Message".
     */
    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
