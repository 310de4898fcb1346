/*
 * Keeps server data in step with a local cache. Each list request is posted asynchronously, and
 * its JSON reply is stored in user preferences under the request's name, while the getters read
 * the lists back from that cache. A getter therefore returns what an earlier reply stored; the
 * reply to its own request is seen on the next read. Orders and cash movements made on the device
 * live in separate log lists that are saved after each change and sent one by one, with a sent
 * flag saved on success.
 */
package com.pridatix.retromobilterminal.api;

import android.util.Log;

import com.google.gson.Gson;
import com.pridatix.retromobilterminal.App;
import com.pridatix.retromobilterminal.Common.RequestBody;
import com.pridatix.retromobilterminal.Common.Tools;
import com.pridatix.retromobilterminal.Models.HesapModel;
import com.pridatix.retromobilterminal.Models.HesapOzetModel;
import com.pridatix.retromobilterminal.Models.KasaHareketModel;
import com.pridatix.retromobilterminal.Models.KasaModel;
import com.pridatix.retromobilterminal.Models.SiparisModel;
import com.pridatix.retromobilterminal.Models.UrunBirimModel;
import com.pridatix.retromobilterminal.Models.UrunFisModel;
import com.pridatix.retromobilterminal.Models.UrunGrupModel;
import com.pridatix.retromobilterminal.Models.UrunHareketModel;
import com.pridatix.retromobilterminal.Models.UrunModel;
import com.pridatix.retromobilterminal.Models.UrunStokModel;
import com.pridatix.retromobilterminal.Models.UserModel;
import com.pridatix.retromobilterminal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiService {

    private RestInterface restInterface;
    private Gson gsonhelper;
    private final App app;

    /**
     * Order matters: both logs are loaded before refreshSiparisList iterates SiparisLogList, and
     * the user is matched before getHesapList, called inside tumListeleriDoldur, filters accounts
     * by App.USER.
     */
    public ApiService(App app)
    {
        this.app= app;
        gsonhelper= new Gson();
        restInterface= ApiClient.getClient().create(RestInterface.class);

        setSiparisLogList();
        setKasaHarLogList();
        refreshSiparisList();
        setUserParams();
        tumListeleriDoldur();
    }

    private void setUserParams()
    {
        getUserList();
        setUser();
    }

    /**
     * Takes the cached user whose DeviceId equals this device's id; with no match, a new empty
     * UserModel is set instead. Objects.equals lets a null DeviceId be compared without throwing.
     */
    private void setUser()
    {
        UserList= getList(UserModel[].class, 14);
        UserModel u= new UserModel();
        for (UserModel um:UserList)
        {
            if(Objects.equals(um.DeviceId, app.getCihazId()))
            {
               u= um;
               break;
            }
        }
        app.setUser(u);
    }

    private void tumListeleriDoldur()
    {
        getUrunGrupList();
        getUrunList(true);
        getHesapList(true);
        getHesapOzetList();
        getKasaHareketList();
        getKasaList();
        getUrunStokList();
        getUrunFisList();
        getUrunHareketList();
    }

    /**
     * Each index is both the request name sent to the server and the preference key its reply is
     * stored under, so callApi and getList must get the same index for one list.
     */
    private final String[] Istekler= new String[]{
        "deviceinfo",//0
        "hesaplist",//1
        "urunlist",//2
        "urungruplist",//3
        "siplist",//4
        "",//5
        "siploglist",//6
        "kasalist",//7
        "kasaharlist",//8
        "kasaharloglist",//9
        "hesapozetlist",//10
        "urunstoklist", //11
        "urunharlist",//12
        "urunfislist", //13
        "userlist" //14
    };

    /**
     * Empty content is not stored, so the previous cache stays in place.
     */
    private void saveContent(String content, int istekKey)
    {
        if(!content.equals("")) {
            app.setUserPreferences(Istekler[istekKey], content);
        }
    }

    /**
     * When nothing is stored yet, the default "[]" gives an empty list. Arrays.asList returns a
     * fixed-size list, which is why the log methods copy into an ArrayList before adding or
     * removing.
     */
    public <T> List<T> getList(Class<T[]> cls, int listId)
    {
        String content=app.getUserPreferences(Istekler[listId],"[]");
        return Arrays.asList(gsonhelper.fromJson(content, cls));
    }

    public <T> void callApi(Call<T> othCall, int istekId)
    {
        othCall.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // An unsuccessful response saves "[]", so the next getList for this index returns
                // an empty list; a failed call leaves the cache unchanged.
                String responseText="[]";
                if(response.isSuccessful())
                {
                    responseText= gsonhelper.toJson(response.body());
                }
                saveContent(responseText, istekId);
                // The user is matched again once the user list arrives, so a new pairing gets its
                // user.
                if(istekId==14) setUser();
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Log.d("TAG","Response = "+t);
                Tools.ShowTostMessage(app.getString(R.string.msg_servis_baglanti_yok));
            }
        });
    }

    //region Urun Grup List
    private List<UrunGrupModel> UrunGrupList;
    public UrunGrupModel getGrupByGrupId(int ErpId)
    {
        for (UrunGrupModel grp:UrunGrupList)
        {
            if(grp.ErpId.equals(ErpId)) return grp;
        }
        return null;
    }

    /**
     * Returns the groups cached by an earlier reply; the reply to the request sent here is stored
     * later.
     */
    public List<UrunGrupModel> getUrunGrupList()
    {
        String json=Istekler[3];
        RequestBody rb= RequestBody.getNewInstance(json);
        callApi(restInterface.getUrunGrupList(rb),3);
        UrunGrupList= getList(UrunGrupModel[].class, 3);
        return UrunGrupList;
    }

    /**
     * Returns 0 when there are no groups, otherwise the first group's ErpId.
     */
    public int getFirstGrupId()
    {
        if(UrunGrupList.size()==0) return 0;
        return UrunGrupList.get(0).ErpId;
    }
    //endregion

    //region Kasa List
    private List<KasaModel> KasaList;
    /**
     * Entries without an ErpId are skipped, and null is returned when nothing matches. Accounts
     * and products use the same lookup below.
     */
    public KasaModel getKasaById(int ErpId)
    {
        for (KasaModel l:KasaList)
        {
            if(l.ErpId!=null && l.ErpId ==ErpId) return l;
        }
        return null;
    }
    //endregion

    //region Hesap List
    private List<HesapModel> HesapList;
    public HesapModel getHesapById(int ErpId)
    {
        for (HesapModel hl:HesapList)
        {
            if(hl.ErpId!=null && hl.ErpId ==ErpId) return  hl;
        }
        return null;
    }
    private void getUserList()
    {
        String json=Istekler[14];
        RequestBody rb= RequestBody.getNewInstance(json);
        callApi(restInterface.getUserList(rb),14);
        UserList= getList(UserModel[].class, 14);
    }
    private List<UserModel> UserList;
    /**
     * With refresh false, only the cache is read. When the user's ErpId is above 0, only accounts
     * whose TemsilciId equals it are kept: for ErpId 7 and accounts with TemsilciId 7, 3 and none,
     * just the first remains. Otherwise every cached account is returned.
     */
    public List<HesapModel> getHesapList(boolean refresh) {
        if(refresh){
            String json = Istekler[1];
            RequestBody rb = RequestBody.getNewInstance(json);
            callApi(restInterface.getHesapList(rb), 1);
        }
        if(App.USER.ErpId>0){
            HesapList= new ArrayList<>();
            List<HesapModel> list=getList(HesapModel[].class, 1);
            for (HesapModel hm:list)
            {
                if(hm.TemsilciId !=null && hm.TemsilciId == App.USER.ErpId) HesapList.add(hm);
            }
        }else{
            HesapList= getList(HesapModel[].class, 1);
        }
        return HesapList;
    }
    //endregion

    //region Urun List
    private List<UrunModel> UrunList;
    public UrunModel getUrunById(int ErpId)
    {
        for (UrunModel l:UrunList)
        {
            if(l.ErpId!=null && l.ErpId ==ErpId) return l;
        }
        return null;
    }

    /**
     * Checks each unit's barcode on each product and returns the first product with a matching
     * unit, or null.
     */
    public UrunModel getUrunByBarcode(String barcode)
    {
        for (UrunModel um:UrunList)
        {
            for (UrunBirimModel bm:um.Birimler)
            {
                if(Objects.equals(bm.Barkod, barcode))
                {
                    return um;
                }
            }
        }
        return null;
    }


    public List<UrunModel> getUrunList(boolean refresh)
    {
        if(refresh) {
            String json = Istekler[2];
            RequestBody rb = RequestBody.getNewInstance(json);
            callApi(restInterface.getUrunList(rb), 2);
        }
        UrunList= getList(UrunModel[].class, 2);
        return UrunList;
    }
    //endregion

    //region Siparis List
    private List<SiparisModel> SiparisList;
    private List<SiparisModel> SiparisLogList;
    /**
     * Searches only the device's order log, not the merged list.
     */
    public SiparisModel getSipLogByErpRef(String erpRef)
    {
        for(SiparisModel o: SiparisLogList)
        {
            if(Objects.equals(o.ErpRef, erpRef)) return o;
        }
        return null;
    }

    /**
     * Looks in the list of the last refreshSiparisList: the server's orders and the log's.
     */
    public SiparisModel getSiparisByErpRef(String erpRef)
    {
        for(SiparisModel o: SiparisList)
        {
            if(Objects.equals(o.ErpRef, erpRef)) return o;
        }
        return null;
    }

    public List<SiparisModel> getSiparisList()
    {
        return SiparisList;
    }

    private void setSiparisLogList()
    {
        SiparisLogList= getList(SiparisModel[].class,6);
    }

    private void setKasaHarLogList()
    {
        KasaHarLogList=getList(KasaHareketModel[].class,9);
    }

    public void saveChangesSipLogList()
    {
        saveContent(gsonhelper.toJson(SiparisLogList),6);
    }

    /**
     * Merges server orders with the local log. A log entry whose LogRef appears on a server order
     * is removed, and the remaining log entries are appended after the server orders. For example,
     * server order A with LogRef x, and log entries A' (x) and B (y) with distinct ErpRefs, give
     * [A, B] and a log holding only B.
     */
    public void refreshSiparisList()
    {
        String json=Istekler[4];
        RequestBody rb= RequestBody.getNewInstance(json);
        callApi(restInterface.getSiparisList(rb),4);
        SiparisList=getList(SiparisModel[].class,4);
        List<SiparisModel> list= new ArrayList<>(SiparisList);
        for (SiparisModel sm:SiparisList)
        {
            for (SiparisModel slm:SiparisLogList)
            {
                // removeSipLog replaces SiparisLogList with a changed copy, so the list being
                // iterated is not modified; break moves on to the next server order.
                if(Objects.equals(sm.LogRef,  slm.LogRef))
                {
                    removeSipLog(slm);
                    break;
                }
            }
        }

        for (SiparisModel slm:SiparisLogList)
        {
            list.add(slm);
        }
        saveChangesSipLogList();
        SiparisList= new ArrayList<>(list);
    }

    /**
     * Copies first because the loaded list is fixed-size, then removes only the last entry with
     * the same ErpRef and saves the log.
     */
    private void removeSipLog(SiparisModel sip)
    {
        SiparisLogList= new ArrayList<>(SiparisLogList);
        for (int i=SiparisLogList.size()-1;i>=0;i--)
        {
            if(Objects.equals(SiparisLogList.get(i).ErpRef, sip.ErpRef))
            {
                SiparisLogList.remove(i);
                break;
            }
        }
        saveChangesSipLogList();
    }

    /**
     * An order already logged under the same ErpRef is not added again. Either way, sip gets a new
     * LogRef, this device's id and an unsent flag. When sip is not the logged object itself, these
     * field changes are not part of what gets saved.
     */
    public void addSipLog(SiparisModel sip)
    {
        if(getSipLogByErpRef(sip.ErpRef) == null){
            SiparisLogList= new ArrayList<>(SiparisLogList);
            SiparisLogList.add(sip);
        }
        sip.LogRef= Tools.GetRandomUUIDToString();
        sip.DeviceId = app.getCihazId();
        sip.Gonderildi= false;
        saveChangesSipLogList();
    }

    /**
     * Sends every unsent entry. Each send runs asynchronously and marks only its own entry on
     * success, so unsent entries are tried again on the next call.
     */
    public void sendAllSipLog()
    {
        for (SiparisModel sm:SiparisLogList)
        {
            if(sm.Gonderildi) continue;
            sendSipLog(sm);
        }
    }
    /**
     * The order travels as JSON in the content of a "siplog" request. On success the flag is set
     * on this object and the whole log is saved, which keeps the flag when the object is an entry
     * of SiparisLogList; a non-successful reply changes nothing.
     */
    public void sendSipLog(final SiparisModel siparis)
    {
        String model="siplog";
        RequestBody rb= RequestBody.getNewInstance(model);
        rb.content = gsonhelper.toJson(siparis);
        restInterface.createLog(rb).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful())
                {
                    siparis.Gonderildi=true;
                    saveChangesSipLogList();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("TAG","Response = "+t);
                Tools.ShowTostMessage(app.getString(R.string.msg_servis_baglanti_yok));
            }
        });
    }
    //endregion

    //region Kasa Ver Al
    private List<KasaHareketModel> KasaHareketList;
    private List<KasaHareketModel> KasaHarLogList;

    public void saveChangesKasaHarLogList()
    {
        saveContent(gsonhelper.toJson(KasaHarLogList),9);
    }

    public void sendAllKasaHarLog()
    {
        for (KasaHareketModel l:KasaHarLogList)
        {
            if(l.Gonderildi) continue;
            sendKasaHarLog(l);
        }
    }

    /**
     * Copies because the loaded list is fixed-size, then drops only the last entry with the same
     * ErpRef and saves.
     */
    public void removeKasaHarLog(KasaHareketModel kasahar)
    {
        KasaHarLogList= new ArrayList<>(KasaHarLogList);
        for (int i=KasaHarLogList.size()-1;i>=0;i--)
        {
            if(Objects.equals(KasaHarLogList.get(i).ErpRef, kasahar.ErpRef))
            {
                KasaHarLogList.remove(i);
                break;
            }
        }
        saveChangesKasaHarLogList();
    }

    /**
     * Unlike addSipLog, there is no duplicate check, so the same ErpRef can be logged twice.
     */
    public void addKasaHarLog(KasaHareketModel kasahar)
    {
        KasaHarLogList= new ArrayList<>(KasaHarLogList);
        KasaHarLogList.add(kasahar);
        saveContent(gsonhelper.toJson(KasaHarLogList),9);
    }


    /**
     * Same flow as sendSipLog, using a "kasaharlog" request; success sets Gonderildi and saves the
     * cash log.
     */
    public void sendKasaHarLog(final KasaHareketModel kasahar)
    {
        String model="kasaharlog";
        RequestBody rb= RequestBody.getNewInstance(model);
        rb.content= gsonhelper.toJson(kasahar);
        restInterface.createLog(rb).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful())
                {
                    kasahar.Gonderildi=true;
                    saveChangesKasaHarLogList();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("TAG","Response = "+t);
                Tools.ShowTostMessage(app.getString(R.string.msg_servis_baglanti_yok));
            }
        });
    }

    /**
     * Looks only in the server's movements, not in the device log.
     */
    public KasaHareketModel getKasaHareketiByErpRef(String ErpRef)
    {
        for (KasaHareketModel m:KasaHareketList)
        {
            if(Objects.equals(m.ErpRef, ErpRef)) return m;
        }
        return null;
    }
    public List<KasaModel> getKasaList()
    {
        String json=Istekler[7];
        RequestBody rb= RequestBody.getNewInstance(json);
        callApi(restInterface.getKasaList(rb),7);
        KasaList= getList(KasaModel[].class, 7);
        return KasaList;
    }

    public List<KasaHareketModel> getKasaHareketList()
    {
        String json=Istekler[8];
        RequestBody rb= RequestBody.getNewInstance(json);
        callApi(restInterface.getKasaHareketList(rb),8);
        KasaHareketList= getList(KasaHareketModel[].class, 8);
        return KasaHareketList;
    }

    /**
     * Reloads the log from storage, replacing the in-memory list with the last saved state.
     */
    public List<KasaHareketModel> getKasaHarLogList()
    {
        KasaHarLogList= getList(KasaHareketModel[].class,9);
        return KasaHarLogList;
    }

    //endregion

    //region Hesap OZet
    private List<HesapOzetModel> HesapOzetList;

    public List<HesapOzetModel> getHesapOzetList() {
        String json = Istekler[10];
        RequestBody rb = RequestBody.getNewInstance(json);
        callApi(restInterface.getHesapOzetList(rb), 10);
        HesapOzetList= getList(HesapOzetModel[].class, 10);
        return HesapOzetList;
    }

    /**
     * Calls getHesapOzetList first, so every lookup also sends a new request; it then matches on
     * HesapId, skipping entries that have none.
     */
    public HesapOzetModel getHesapOzetiByHesapId(int hesapId)
    {
        getHesapOzetList();
        for (HesapOzetModel m:HesapOzetList){
            if(m.HesapId!=null && m.HesapId ==hesapId) return m;
        }
        return null;
    }
    //endregion

    //region Urun Stok Hareket Fis
    private List<UrunStokModel> UrunStokList;
    public List<UrunStokModel> getUrunStokList(){
        String json = Istekler[11];
        RequestBody rb = RequestBody.getNewInstance(json);
        callApi(restInterface.getUrunStokList(rb), 11);
        UrunStokList= getList(UrunStokModel[].class, 11);
        return UrunStokList;
    }
    private List<UrunHareketModel> UrunHareketList;
    public List<UrunHareketModel> getUrunHareketList(){
        String json = Istekler[12];
        RequestBody rb = RequestBody.getNewInstance(json);
        callApi(restInterface.getUrunHareketList(rb), 12);
        UrunHareketList= getList(UrunHareketModel[].class, 12);
        return UrunHareketList;
    }
    private List<UrunFisModel> UrunFisList;
    public List<UrunFisModel> getUrunFisList(){
        String json = Istekler[13];
        RequestBody rb = RequestBody.getNewInstance(json);
        callApi(restInterface.getUrunFisList(rb), 13);
        UrunFisList= getList(UrunFisModel[].class, 13);
        return UrunFisList;
    }

    /**
     * Builds a new list of the cached stock rows for this unit. Rows without a BirimId are
     * skipped, and no match gives an empty list; the variant filter below works the same way.
     */
    public List<UrunStokModel> getUrunStokListByBirimId(int BirimId)
    {
        List<UrunStokModel> list= new ArrayList<>();
        for (UrunStokModel m:UrunStokList){
            if(m.BirimId!=null && m.BirimId.intValue() ==BirimId) list.add(m);
        }
        return list;
    }

    public List<UrunStokModel> getUrunStokListByVaryantId(int VaryantId)
    {
        List<UrunStokModel> list= new ArrayList<>();
        for (UrunStokModel m:UrunStokList){
            if(m.VaryantId!=null && m.VaryantId ==VaryantId) list.add(m);
        }
        return list;
    }
    //endregion
}
