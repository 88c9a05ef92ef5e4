/*
 * Holds one configuration record, made up of an id, username, password, IMEI and status, set
 * together through the full constructor or one at a time through setters. Getters return the
 * stored values as they are, with no checks. A record built with the empty constructor reports
 * zero for the id and null for every string until they are set.
 */
package com.renvonor;

public class ConfHandler {
    int _id;
    String _username;
    String _password;
    String _imei;
    /**
     * Status is kept as free text, and no values are enforced here.
     */
    String _status;

    // Empty constructor
    public ConfHandler(){
        }
    // constructor
    public ConfHandler(int id, String username, String password, String imei, String status){
        this._id = id;
        this._username = username;
        this._password = password;
        this._imei = imei;
        this._status = status;
        }
    // getting ID 
    public int getID(){
        return this._id;
        }
    // setting id 
    public void setID(int id){
        this._id = id;
        }
// getting status.
    public String getStatus(){
        return this._status;
        }
    // setting status.
    public void  setStatus(String status){
        this._status = status;
        }
        // getting Username.
    public String getUsername(){
        return this._username;
        }
    // setting Username.
    public void setUsername(String username){
        this._username = username;
        }
        // getting password.
    public String getPassword(){
        return this._password;
        }
    // setting password.
    public void setPassword(String password){
        this._password = password;
        }
    // getting IMEI number.
    public String getIMEI(){
        return this._imei;
        }
    // setting IMEI number.
    public void setIMEI(String imeiNo){
        this._imei = imeiNo;
        }
}
