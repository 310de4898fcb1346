/*
 * User record with credentials and UserParams; toString returns PrsAdi, so any view that prints
 * the object shows that name.
 */
package com.pridatix.retromobilterminal.Models;

public class UserModel {
    public int ErpId;
    public String PrsNo;
    public String PrsAdi;
    public String CepTel;
    public String Email;
    public String Sifre;
    public String DeviceId;
    public UserParams Params;

    @Override
    public String toString() {
        return PrsAdi;
    }
}
