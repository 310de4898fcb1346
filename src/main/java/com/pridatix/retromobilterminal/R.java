package com.pridatix.retromobilterminal;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}
    public static final int customer_anim = 0x7f010018;
    public static final int disappear = 0x7f01001d;
    public static final int fadein = 0x7f01001e;
    public static final int fadeout = 0x7f01001f;
    public static final int grow_from_bottom = 0x7f010021;
    public static final int grow_from_bottomleft_to_topright = 0x7f010022;
    public static final int grow_from_bottomright_to_topleft = 0x7f010023;
    public static final int grow_from_top = 0x7f010024;
    public static final int grow_from_topleft_to_bottomright = 0x7f010025;
    public static final int grow_from_topright_to_bottomleft = 0x7f010026;
    public static final int paranimation = 0x7f01002a;
    public static final int pump_bottom = 0x7f01002b;
    public static final int pump_top = 0x7f01002c;
    public static final int rail = 0x7f01002d;
    public static final int shrink_from_bottom = 0x7f01002e;
    public static final int shrink_from_bottomleft_to_topright = 0x7f01002f;
    public static final int shrink_from_bottomright_to_topleft = 0x7f010030;
    public static final int shrink_from_top = 0x7f010031;
    public static final int shrink_from_topleft_to_bottomright = 0x7f010032;
    public static final int shrink_from_topright_to_bottomleft = 0x7f010033;
    public static final int slide_bottom = 0x7f010034;
    public static final int slide_left = 0x7f010035;
    public static final int slide_right = 0x7f010036;
    public static final int slide_up = 0x7f010037;
    public static final int spin_in = 0x7f010038;
    public static final int translate_left_side = 0x7f010039;
    public static final int translate_right_side = 0x7f01003a;
  }

  public static final class array {
    private array() {}
    public static final int reply_entries = 0x7f030000;
    public static final int reply_values = 0x7f030001;
  }

  public static final class color {
    private color() {}
    public static final int black = 0x7f060021;
    public static final int darkGray = 0x7f06002f;
    public static final int greenline = 0x7f06005e;
    public static final int highlight = 0x7f06005f;
    public static final int highlight_2 = 0x7f060060;
    public static final int ic_launcher_background = 0x7f060063;
    public static final int lightGray = 0x7f060064;
    public static final int lime = 0x7f060065;
    public static final int orange = 0x7f060241;
    public static final int purple_200 = 0x7f06024b;
    public static final int purple_500 = 0x7f06024c;
    public static final int purple_700 = 0x7f06024d;
    public static final int purple_900 = 0x7f06024e;
    public static final int teal_200 = 0x7f06025c;
    public static final int teal_300 = 0x7f06025d;
    public static final int teal_700 = 0x7f06025e;
    public static final int transparent = 0x7f060264;
    public static final int white = 0x7f060265;
  }

  public static final class dimen {
    private dimen() {}
    public static final int fab_margin = 0x7f070092;
  }

  public static final class drawable {
    private drawable() {}
    public static final int account_icon_32 = 0x7f080055;
    public static final int account_logo_purple = 0x7f080056;
    public static final int barcode_icon = 0x7f080059;
    public static final int border_circle_highlight = 0x7f08005a;
    public static final int border_rectangle = 0x7f08005b;
    public static final int border_rectangle_rounded = 0x7f08005c;
    public static final int border_rectangle_rounded_lime = 0x7f08005d;
    public static final int bottom_grup_btn_background = 0x7f08005e;
    public static final int bottom_grup_btn_exit_background = 0x7f08005f;
    public static final int bottom_grup_btn_home_background = 0x7f080060;
    public static final int bottom_grup_btn_settings_background = 0x7f080061;
    public static final int bottom_sheet_bg = 0x7f080062;
    public static final int cash_register_icon_32 = 0x7f08006b;
    public static final int center_main_logo_background = 0x7f08006c;
    public static final int close_icon_32 = 0x7f08006d;
    public static final int delete_red_icon_32 = 0x7f08006e;
    public static final int edit_icon_32 = 0x7f080074;
    public static final int edittextarkaplan = 0x7f080075;
    public static final int ekstre_main_icon = 0x7f080076;
    public static final int empty_icon = 0x7f080077;
    public static final int exit_icon = 0x7f080078;
    public static final int find_icon = 0x7f080079;
    public static final int gear_icon = 0x7f08007a;
    public static final int gider_main_icon = 0x7f08007b;
    public static final int hesap_resim_avatar = 0x7f08007c;
    public static final int home_icon = 0x7f08007d;
    public static final int ic_launcher_foreground = 0x7f080081;
    public static final int lock = 0x7f080089;
    public static final int menu_icon = 0x7f08009c;
    public static final int minus_red_icon_24 = 0x7f08009d;
    public static final int no_image_icon = 0x7f0800a9;
    public static final int numpad_icon = 0x7f0800b6;
    public static final int ok_icon_32 = 0x7f0800b7;
    public static final int plus_green_icon_32 = 0x7f0800b8;
    public static final int print_icon_48 = 0x7f0800ba;
    public static final int qr_icon_pridatix_png = 0x7f0800bb;
    public static final int qrcode_icon_32 = 0x7f0800bc;
    public static final int rapor_main_icon = 0x7f0800bd;
    public static final int retrologo = 0x7f0800be;
    public static final int retrologo_white = 0x7f0800bf;
    public static final int send_invoice_icon = 0x7f0800c0;
    public static final int sepet_icon_32 = 0x7f0800c1;
    public static final int siparis_main_icon = 0x7f0800c2;
    public static final int siparis_main_icon_old = 0x7f0800c3;
    public static final int stock_icon_32 = 0x7f0800c4;
    public static final int stok_gozlem_main_icon = 0x7f0800c5;
    public static final int stok_sayim_main_icon = 0x7f0800c6;
    public static final int tahsilat_main_icon = 0x7f0800c7;
    public static final int underline = 0x7f0800cc;
    public static final int undo_icon = 0x7f0800cd;
    public static final int worksheet_icon_32 = 0x7f0800ce;
  }

  public static final class id {
    private id() {}
    public static final int activity_extre_footer_grup_button = 0x7f090046;
    public static final int activity_extre_imgTitleIcon = 0x7f090047;
    public static final int activity_extre_lnrlyCenter = 0x7f090048;
    public static final int activity_extre_lnrlyt1 = 0x7f090049;
    public static final int activity_extre_rltlyTop = 0x7f09004a;
    public static final int activity_extre_rsycHareketList = 0x7f09004b;
    public static final int activity_extre_swipeRefreshLayout = 0x7f09004c;
    public static final int activity_extre_txtBakiye = 0x7f09004d;
    public static final int activity_extre_txtHesapAdi = 0x7f09004e;
    public static final int activity_extre_txtHesapNo = 0x7f09004f;
    public static final int activity_extre_txtTitle = 0x7f090050;
    public static final int activity_gider_detay_btnGonder = 0x7f090051;
    public static final int activity_gider_detay_footer_grup_button = 0x7f090052;
    public static final int activity_gider_detay_imgview1 = 0x7f090053;
    public static final int activity_gider_detay_lnrlyCenter = 0x7f090054;
    public static final int activity_gider_detay_lnrlyt1 = 0x7f090055;
    public static final int activity_gider_detay_rltlyTop = 0x7f090056;
    public static final int activity_gider_detay_textview1 = 0x7f090057;
    public static final int activity_gider_detay_txtAciklama = 0x7f090058;
    public static final int activity_gider_detay_txtKasaAdi = 0x7f090059;
    public static final int activity_gider_detay_txtKasaKodu = 0x7f09005a;
    public static final int activity_gider_detay_txtTutar = 0x7f09005b;
    public static final int activity_gider_list_btnYeniEkle = 0x7f09005c;
    public static final int activity_gider_list_footer_grup_button = 0x7f09005d;
    public static final int activity_gider_list_imgview1 = 0x7f09005e;
    public static final int activity_gider_list_lnrlyCenter = 0x7f09005f;
    public static final int activity_gider_list_rltlyTop = 0x7f090060;
    public static final int activity_gider_list_rsycHareketList = 0x7f090061;
    public static final int activity_gider_list_textview1 = 0x7f090062;
    public static final int activity_hesap_list_btnFind = 0x7f090063;
    public static final int activity_hesap_list_footer_grup_button = 0x7f090064;
    public static final int activity_hesap_list_imgTitleIcon = 0x7f090065;
    public static final int activity_hesap_list_lnrlyCenter = 0x7f090066;
    public static final int activity_hesap_list_rltlyTop = 0x7f090067;
    public static final int activity_hesap_list_rsycHesapList = 0x7f090068;
    public static final int activity_hesap_list_swipeRefreshLayout = 0x7f090069;
    public static final int activity_hesap_list_txtFind = 0x7f09006a;
    public static final int activity_hesap_list_txtTitle = 0x7f09006b;
    public static final int activity_kalem_detay_btnSepeteEkle = 0x7f09006c;
    public static final int activity_kalem_detay_footer_grup_button = 0x7f09006d;
    public static final int activity_kalem_detay_imgview1 = 0x7f09006e;
    public static final int activity_kalem_detay_lnrlyCenter = 0x7f09006f;
    public static final int activity_kalem_detay_lnrlyt1 = 0x7f090070;
    public static final int activity_kalem_detay_nmrUrunMiktar = 0x7f090071;
    public static final int activity_kalem_detay_rltlyTop = 0x7f090072;
    public static final int activity_kalem_detay_rsycBirimList = 0x7f090073;
    public static final int activity_kalem_detay_txtBaslik = 0x7f090074;
    public static final int activity_kalem_detay_txtUrunAciklama = 0x7f090075;
    public static final int activity_kalem_detay_txtUrunAdi = 0x7f090076;
    public static final int activity_kalem_detay_txtUrunFiyat = 0x7f090077;
    public static final int activity_kalem_detay_txtUrunKodu = 0x7f090078;
    public static final int activity_kasa_list_footer_grup_button = 0x7f090079;
    public static final int activity_kasa_list_rltlyTop = 0x7f09007a;
    public static final int activity_kasa_list_rsycKasaList = 0x7f09007b;
    public static final int activity_main_btnExtre = 0x7f09007c;
    public static final int activity_main_btnGider = 0x7f09007d;
    public static final int activity_main_btnRapor = 0x7f09007e;
    public static final int activity_main_btnSiparis = 0x7f09007f;
    public static final int activity_main_btnStokGozlem = 0x7f090080;
    public static final int activity_main_btnTahsilat = 0x7f090081;
    public static final int activity_rapor_footer_grup_button = 0x7f090082;
    public static final int activity_rapor_imgview1 = 0x7f090083;
    public static final int activity_rapor_old_footer_grup_button = 0x7f090084;
    public static final int activity_rapor_rltlyTop = 0x7f090085;
    public static final int activity_rapor_rsycUrunHareketList = 0x7f090086;
    public static final int activity_rapor_tab_layout = 0x7f090087;
    public static final int activity_rapor_textview1 = 0x7f090088;
    public static final int activity_rapor_txtToplamTutar = 0x7f090089;
    public static final int activity_rapor_view_pager = 0x7f09008a;
    public static final int activity_settings_footer_grup_button = 0x7f09008b;
    public static final int activity_settings_imgview1 = 0x7f09008c;
    public static final int activity_settings_lnrlyCenter = 0x7f09008d;
    public static final int activity_settings_rltlyTop = 0x7f09008e;
    public static final int activity_settings_txtBaslik = 0x7f09008f;
    public static final int activity_siparis_btnYeniSiparis = 0x7f090090;
    public static final int activity_siparis_detay_btnSipKalemEkle = 0x7f090091;
    public static final int activity_siparis_detay_btnSipOnay = 0x7f090092;
    public static final int activity_siparis_detay_btnSipYazdir = 0x7f090093;
    public static final int activity_siparis_detay_footer_grup_button = 0x7f090094;
    public static final int activity_siparis_detay_imgview1 = 0x7f090095;
    public static final int activity_siparis_detay_lnrlyCenter = 0x7f090096;
    public static final int activity_siparis_detay_lnrlyt1 = 0x7f090097;
    public static final int activity_siparis_detay_rltlyTop = 0x7f090098;
    public static final int activity_siparis_detay_rsycSiparisKalemList = 0x7f090099;
    public static final int activity_siparis_detay_textview1 = 0x7f09009a;
    public static final int activity_siparis_detay_txtSipNo = 0x7f09009b;
    public static final int activity_siparis_detay_txtSipTarih = 0x7f09009c;
    public static final int activity_siparis_detay_txtSipTutar = 0x7f09009d;
    public static final int activity_siparis_footer_grup_button = 0x7f09009e;
    public static final int activity_siparis_imgview1 = 0x7f09009f;
    public static final int activity_siparis_lnrlyCenter = 0x7f0900a0;
    public static final int activity_siparis_lnrlyt1 = 0x7f0900a1;
    public static final int activity_siparis_rltlyTop = 0x7f0900a2;
    public static final int activity_siparis_rsycSiparisList = 0x7f0900a3;
    public static final int activity_siparis_swipeRefreshLayout = 0x7f0900a4;
    public static final int activity_siparis_textview1 = 0x7f0900a5;
    public static final int activity_siparis_txtHesapAdi = 0x7f0900a6;
    public static final int activity_siparis_txtHesapBakiye = 0x7f0900a7;
    public static final int activity_siparis_txtHesapNo = 0x7f0900a8;
    public static final int activity_stok_gozlem_footer_grup_button = 0x7f0900a9;
    public static final int activity_stok_gozlem_imgview1 = 0x7f0900aa;
    public static final int activity_stok_gozlem_rltlyTop = 0x7f0900ab;
    public static final int activity_stok_gozlem_rsycUrunHareketList = 0x7f0900ac;
    public static final int activity_stok_gozlem_textview1 = 0x7f0900ad;
    public static final int activity_tahsilat_detay_btnGonder = 0x7f0900ae;
    public static final int activity_tahsilat_detay_btnYazdir = 0x7f0900af;
    public static final int activity_tahsilat_detay_footer_grup_button = 0x7f0900b0;
    public static final int activity_tahsilat_detay_imgview1 = 0x7f0900b1;
    public static final int activity_tahsilat_detay_lnrlyCenter = 0x7f0900b2;
    public static final int activity_tahsilat_detay_lnrlyt1 = 0x7f0900b3;
    public static final int activity_tahsilat_detay_rltlyTop = 0x7f0900b4;
    public static final int activity_tahsilat_detay_txtBakiye = 0x7f0900b5;
    public static final int activity_tahsilat_detay_txtHesapAdi = 0x7f0900b6;
    public static final int activity_tahsilat_detay_txtHesapNo = 0x7f0900b7;
    public static final int activity_tahsilat_detay_txtKasaAdi = 0x7f0900b8;
    public static final int activity_tahsilat_detay_txtKasaKodu = 0x7f0900b9;
    public static final int activity_tahsilat_detay_txtTutar = 0x7f0900ba;
    public static final int activity_tahsilat_list_btnYeniEkle = 0x7f0900bb;
    public static final int activity_tahsilat_list_footer_grup_button = 0x7f0900bc;
    public static final int activity_tahsilat_list_imgview1 = 0x7f0900bd;
    public static final int activity_tahsilat_list_lnrlyCenter = 0x7f0900be;
    public static final int activity_tahsilat_list_rltlyTop = 0x7f0900bf;
    public static final int activity_tahsilat_list_rsycHareketList = 0x7f0900c0;
    public static final int activity_tahsilat_list_textview1 = 0x7f0900c1;
    public static final int activity_urun_list_btnScanBarcode = 0x7f0900c2;
    public static final int activity_urun_list_footer_grup_button = 0x7f0900c3;
    public static final int activity_urun_list_imgview1 = 0x7f0900c4;
    public static final int activity_urun_list_lnrlyCenter = 0x7f0900c5;
    public static final int activity_urun_list_rltlyTop = 0x7f0900c6;
    public static final int activity_urun_list_rsycUrunList = 0x7f0900c7;
    public static final int activity_urun_list_swipeRefreshLayout = 0x7f0900c8;
    public static final int activity_urun_list_txtBaslik = 0x7f0900c9;
    public static final int activity_urun_list_txtFind = 0x7f0900ca;
    public static final int alert_dialog_ok_cancel_lnrlyt1 = 0x7f0900cd;
    public static final int btn_alert_dialog_ok_cancel_btnCancel = 0x7f0900e9;
    public static final int btn_alert_dialog_ok_cancel_btnOk = 0x7f0900ea;
    public static final int footer_grup_button = 0x7f090151;
    public static final int footer_grup_button_btnBottomExit = 0x7f090152;
    public static final int footer_grup_button_btnBottomHome = 0x7f090153;
    public static final int footer_grup_button_btnBottomSettings = 0x7f090154;
    public static final int include = 0x7f090171;
    public static final int numerik_left_right_btnArtir = 0x7f0901d1;
    public static final int numerik_left_right_btnEksilt = 0x7f0901d2;
    public static final int numerik_left_right_edtValue = 0x7f0901d3;
    public static final int rsyc_birim_list_gorunum_txtBirimAdi = 0x7f0901f8;
    public static final int rsyc_hesap_hareket_list_gorunum_txtAciklama = 0x7f0901f9;
    public static final int rsyc_hesap_hareket_list_gorunum_txtBaslik = 0x7f0901fa;
    public static final int rsyc_hesap_hareket_list_gorunum_txtIslemTipi = 0x7f0901fb;
    public static final int rsyc_hesap_hareket_list_gorunum_txtTutar = 0x7f0901fc;
    public static final int rsyc_hesap_list_gorunum_imgHesapResim = 0x7f0901fd;
    public static final int rsyc_hesap_list_gorunum_txtCepTel = 0x7f0901fe;
    public static final int rsyc_hesap_list_gorunum_txtHesapAdi = 0x7f0901ff;
    public static final int rsyc_hesap_list_gorunum_txtHesapNo = 0x7f090200;
    public static final int rsyc_kasa_hareket_list_gorunum_txtAciklama = 0x7f090201;
    public static final int rsyc_kasa_hareket_list_gorunum_txtBaslik = 0x7f090202;
    public static final int rsyc_kasa_hareket_list_gorunum_txtKasa = 0x7f090203;
    public static final int rsyc_kasa_hareket_list_gorunum_txtTutar = 0x7f090204;
    public static final int rsyc_kasa_list_gorunum_txtKasaAdi = 0x7f090205;
    public static final int rsyc_kategori_list_gorunum_imgKatResim = 0x7f090206;
    public static final int rsyc_kategori_list_gorunum_txtKatAdi = 0x7f090207;
    public static final int rsyc_siparis_kalem_list_gorunum_lnrly_Zemin = 0x7f090208;
    public static final int rsyc_siparis_list_gorunum_txtAciklama = 0x7f090209;
    public static final int rsyc_siparis_list_gorunum_txtBaslik = 0x7f09020a;
    public static final int rsyc_siparis_list_gorunum_txtTutar = 0x7f09020b;
    public static final int rsyc_siparis_satir_list_gorunum_txtAciklama = 0x7f09020c;
    public static final int rsyc_siparis_satir_list_gorunum_txtMiktar = 0x7f09020d;
    public static final int rsyc_siparis_satir_list_gorunum_txtUrunAdi = 0x7f09020e;
    public static final int rsyc_urun_hareket_list_gorunum_txtAciklama = 0x7f09020f;
    public static final int rsyc_urun_hareket_list_gorunum_txtToplam = 0x7f090210;
    public static final int rsyc_urun_list_gorunum_imgUrunResim = 0x7f090211;
    public static final int rsyc_urun_list_gorunum_txtAciklama = 0x7f090212;
    public static final int rsyc_urun_list_gorunum_txtUrunAdi = 0x7f090213;
    public static final int rsyc_urun_resim_gorunum_imgUrunResim = 0x7f090214;
    public static final int rsyc_urun_stok_list_gorunum_txtSatir1 = 0x7f090215;
    public static final int rsyc_urun_stok_list_gorunum_txtSatir2 = 0x7f090216;
    public static final int rsyc_urun_stok_list_gorunum_txtSatir3 = 0x7f090217;
    public static final int settings = 0x7f090232;
    public static final int txt_alert_dialog_ok_cancel_txtTitle = 0x7f09028d;
  }

  public static final class layout {
    private layout() {}
    public static final int activity_extre = 0x7f0c001c;
    public static final int activity_gider_detay = 0x7f0c001d;
    public static final int activity_gider_list = 0x7f0c001e;
    public static final int activity_hesap_list = 0x7f0c001f;
    public static final int activity_kalem_detay = 0x7f0c0020;
    public static final int activity_kasa_list = 0x7f0c0021;
    public static final int activity_main = 0x7f0c0022;
    public static final int activity_rapor = 0x7f0c0023;
    public static final int activity_rapor_old = 0x7f0c0024;
    public static final int activity_settings = 0x7f0c0025;
    public static final int activity_siparis = 0x7f0c0026;
    public static final int activity_siparis_detay = 0x7f0c0027;
    public static final int activity_splash = 0x7f0c0028;
    public static final int activity_stok_gozlem = 0x7f0c0029;
    public static final int activity_tahsilat_detay = 0x7f0c002a;
    public static final int activity_tahsilat_list = 0x7f0c002b;
    public static final int activity_urun_detay = 0x7f0c002c;
    public static final int activity_urun_list = 0x7f0c002d;
    public static final int alert_dialog_ok_cancel = 0x7f0c002e;
    public static final int footer_grup_button_layout = 0x7f0c0040;
    public static final int fragment_rapor_ozet = 0x7f0c0041;
    public static final int numerik_left_right = 0x7f0c0079;
    public static final int rsyc_birim_list_gorunum = 0x7f0c008a;
    public static final int rsyc_hesap_hareket_list_gorunum = 0x7f0c008b;
    public static final int rsyc_hesap_list_gorunum = 0x7f0c008c;
    public static final int rsyc_kasa_hareket_list_gorunum = 0x7f0c008d;
    public static final int rsyc_kasa_list_gorunum = 0x7f0c008e;
    public static final int rsyc_siparis_list_gorunum = 0x7f0c008f;
    public static final int rsyc_siparis_satir_list_gorunum = 0x7f0c0090;
    public static final int rsyc_urun_grup_list_gorunum = 0x7f0c0091;
    public static final int rsyc_urun_hareket_list_gorunum = 0x7f0c0092;
    public static final int rsyc_urun_list_gorunum = 0x7f0c0093;
    public static final int rsyc_urun_resim_gorunum = 0x7f0c0094;
    public static final int rsyc_urun_stok_list_gorunum = 0x7f0c0095;
  }

  public static final class mipmap {
    private mipmap() {}
    public static final int ic_launcher = 0x7f0d0000;
    public static final int ic_launcher_round = 0x7f0d0001;
  }

  public static final class string {
    private string() {}
    public static final int app_name = 0x7f10001c;
    public static final int attachment_summary_off_bos = 0x7f10001f;
    public static final int attachment_summary_on_bos = 0x7f100020;
    public static final int attachment_title = 0x7f100021;
    public static final int dscr_aktar = 0x7f10002b;
    public static final int dscr_alert_dialog_title = 0x7f10002c;
    public static final int dscr_bos = 0x7f10002d;
    public static final int dscr_ekle = 0x7f10002e;
    public static final int dscr_exit = 0x7f10002f;
    public static final int dscr_extre = 0x7f100030;
    public static final int dscr_find = 0x7f100031;
    public static final int dscr_gider = 0x7f100032;
    public static final int dscr_gonder = 0x7f100033;
    public static final int dscr_home = 0x7f100034;
    public static final int dscr_pref_alinamadi = 0x7f100035;
    public static final int dscr_satis_rapor = 0x7f100036;
    public static final int dscr_sil = 0x7f100037;
    public static final int dscr_siparis = 0x7f100038;
    public static final int dscr_stok_gozlem = 0x7f100039;
    public static final int dscr_tahsilat = 0x7f10003a;
    public static final int dscr_undo = 0x7f10003b;
    public static final int dscr_yazdir = 0x7f10003c;
    public static final int first_fragment_label = 0x7f100042;
    public static final int hello_blank_fragment = 0x7f100043;
    public static final int hint_aciklama = 0x7f100045;
    public static final int hint_bakiye = 0x7f100046;
    public static final int hint_baslik = 0x7f100047;
    public static final int hint_cep_no = 0x7f100048;
    public static final int hint_hasap_adi = 0x7f100049;
    public static final int hint_hasap_no = 0x7f10004a;
    public static final int hint_islem_no = 0x7f10004b;
    public static final int hint_islem_tipi = 0x7f10004c;
    public static final int hint_kasa_adi = 0x7f10004d;
    public static final int hint_kasa_kodu = 0x7f10004e;
    public static final int hint_kategori = 0x7f10004f;
    public static final int hint_listede_ara = 0x7f100050;
    public static final int hint_mevcut_stok = 0x7f100051;
    public static final int hint_next = 0x7f100052;
    public static final int hint_previous = 0x7f100053;
    public static final int hint_rapo_toplami = 0x7f100054;
    public static final int hint_siparis_no = 0x7f100055;
    public static final int hint_tahakkuk = 0x7f100056;
    public static final int hint_tarih = 0x7f100057;
    public static final int hint_tutar = 0x7f100058;
    public static final int hint_urun_aciklama = 0x7f100059;
    public static final int hint_urun_adi = 0x7f10005a;
    public static final int hint_urun_birim = 0x7f10005b;
    public static final int hint_urun_fiyat = 0x7f10005c;
    public static final int hint_urun_kodu = 0x7f10005d;
    public static final int hint_urun_miktar = 0x7f10005e;
    public static final int hint_urun_resim = 0x7f10005f;
    public static final int lorem_ipsum = 0x7f10006c;
    public static final int messages_header = 0x7f100090;
    public static final int msg_barkod_bulunamadi = 0x7f100091;
    public static final int msg_gecersiz_tutar = 0x7f1000ec;
    public static final int msg_gider_gonderim_sirasina_eklendi = 0x7f100092;
    public static final int msg_izin_gerekli = 0x7f100093;
    public static final int msg_secili_kalem_silinecek = 0x7f100094;
    public static final int msg_servis_baglanti_yok = 0x7f100095;
    public static final int msg_servis_bekleniyor = 0x7f100096;
    public static final int msg_siparis_gonderim_sirasina_eklendi = 0x7f100097;
    public static final int msg_urun_eklendi = 0x7f100098;
    public static final int msg_urun_gonderildi_guncelle = 0x7f100099;
    public static final int msg_urun_gonderildi_sil = 0x7f10009a;
    public static final int msg_urun_guncellendi = 0x7f10009b;
    public static final int reply_title = 0x7f1000c7;
    public static final int second_fragment_label = 0x7f1000c9;
    public static final int signature_title = 0x7f1000ca;
    public static final int str_grup_sat_toplam = 0x7f1000cc;
    public static final int str_mevcut_stok = 0x7f1000cd;
    public static final int str_urun_adi = 0x7f1000ce;
    public static final int str_urun_birimi = 0x7f1000cf;
    public static final int str_urun_kodu = 0x7f1000d0;
    public static final int sync_header = 0x7f1000d2;
    public static final int sync_title = 0x7f1000d3;
    public static final int title_extre = 0x7f1000d4;
    public static final int title_gider_giris = 0x7f1000d5;
    public static final int title_gider_list = 0x7f1000d6;
    public static final int title_hareket_silinecek = 0x7f1000d7;
    public static final int title_hesap_list = 0x7f1000d8;
    public static final int title_kalem_detay = 0x7f1000d9;
    public static final int title_kasa_list = 0x7f1000da;
    public static final int title_pref_baglanti = 0x7f1000db;
    public static final int title_pref_baseurl = 0x7f1000dc;
    public static final int title_pref_bos = 0x7f1000dd;
    public static final int title_pref_cihazid = 0x7f1000de;
    public static final int title_pref_genel = 0x7f1000df;
    public static final int title_pref_surum = 0x7f1000e0;
    public static final int title_pref_username = 0x7f1000e1;
    public static final int title_satir_silinecek = 0x7f1000e2;
    public static final int title_satis_rapor = 0x7f1000e3;
    public static final int title_settings = 0x7f1000e4;
    public static final int title_siparis_detay = 0x7f1000e5;
    public static final int title_siparis_list = 0x7f1000e6;
    public static final int title_stok_rapor = 0x7f1000e7;
    public static final int title_tahsilat_giris = 0x7f1000e8;
    public static final int title_tahsilat_list = 0x7f1000e9;
    public static final int title_urun_detay = 0x7f1000ea;
    public static final int title_urun_list = 0x7f1000eb;
  }

  public static final class style {
    private style() {}
    public static final int Base_Theme_RetroMobilTerminal = 0x7f11006e;
    public static final int DialogAnimationUpDown = 0x7f110112;
    public static final int Theme_RetroMobilTerminal = 0x7f11027f;
  }

  public static final class xml {
    private xml() {}
    public static final int backup_rules = 0x7f130000;
    public static final int data_extraction_rules = 0x7f130001;
    public static final int network_security_config = 0x7f130002;
    public static final int root_preferences = 0x7f130003;
  }
}
