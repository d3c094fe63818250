package prirotra.com.www.afahasibtum.and.azan.wazifa.model;

/**
 * One imported page: the asset folder and file it is read from, and sisgnId, the index of its
 * chapter in Pref.SignNameList.
 */
public class SignModel {
    private String folderName;
    private String fileName;
    /**
     * Compared with SignsActivity's index to pick a chapter's pages. Left unset, it is 0, the
     * first chapter.
     */
    private int sisgnId;

    public String getFolderName() {
        return folderName;
    }

    public String getFileName() {
        return fileName;
    }

    public int getSisgnId() {
        return sisgnId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSisgnId(int sisgnId) {
        this.sisgnId = sisgnId;
    }
}
