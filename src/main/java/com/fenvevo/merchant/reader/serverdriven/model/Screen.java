package com.fenvevo.merchant.reader.serverdriven.model;

import java.io.Serializable;

/**
 * A screen the server sends to show after a transaction; handed to the result fragments as is.
 */
public class Screen implements Serializable {
}
