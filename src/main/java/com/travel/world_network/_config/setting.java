/*
 * Holds the app's fixed strings as interface constants, which are implicitly public static final,
 * so a static import brings them all into scope; the web fragment picks one page address from them
 * per menu code.
 */
package com.travel.world_network._config;

public interface setting {
    String URL_ROOT = "https://www.wisata-contoh.example/";
    String TIKET_PESAWAT = "https://wisata-contoh.example/tiket-pesawat/";
    String TIKET_KERETA = "https://wisata-contoh.example/tiket-kai/";
    String VOUCHER_HOTEL = "https://wisata-contoh.example/voucher-hotel/";
    String PAKET_TOUR = "https://wisata-contoh.example/paket-tour/";
    String RENTAL_CAR = "https://wisata-contoh.example/rent-car/";
    String UMROH = "https://wisata-contoh.example/umroh/";
    String PPOB = "https://wisata-contoh.example/ppob/";
    String JUAL_PULSA = "https://wisata-contoh.example/pulsa/";
    String TIKET_BUS = "https://wisata-contoh.example/tiket-bus-travel-cipaganti-xtrans-bimotrans-daytrans/";
    /**
     * KONTAK and USAHA carry the same address as URL_ROOT, so menu codes 10, 11 and 12 all open
     * one page.
     */
    String KONTAK = "https://www.wisata-contoh.example/";
    String USAHA = "https://www.wisata-contoh.example/";
    /**
     * Unlike the other page constants, this address is on a separate host and carries a ref_id
     * query parameter.
     */
    String REGISTER_RESELLER = "https://client.ttrmultipay.com/register/index.html?ref_id=YOUR_REF_ID";
    /**
     * Plain text rather than a page address, so it is not meant for loadUrl.
     */
    String TENTANG_KAMI = "Kini Buka Usaha Tour&Travel semudah Membuka Laptop Anda bersama Wisata Contoh. Siapa pun,dimanapun Anda bisa dengan mudah menjalankan usaha ini dengan system reservasi online, bisa cek jadwal, cek harga, melihat jumlah seat yang tersedia, booking,Issued tiket secara online dan realtime 24 jam serta cetak tiket pesawat langsung di tempat Anda. Buat pakai sendiri / buat Usaha PASTI UNTUNG Harga Wisata Contoh di jamin lebih murah dari website Airlinenya*  SILAKAN BUKTIKAN";
    String NO_HP = "080000000000";
}
