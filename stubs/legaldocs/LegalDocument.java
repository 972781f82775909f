// Stand-in for the LDSSO legal documents library, which no registry serves.
package legaldocs;

import java.util.Arrays;
import java.util.List;

public final class LegalDocument {

    private final String language;
    private final List<String> pages;

    public LegalDocument(String language, String informationAbout, String appDescription, String termsOfUse,
            String dataProtectionNotice, String fossInformation, String thirdPartyContent, String legalNotice) {
        this.language = language;
        this.pages = Arrays.asList(informationAbout, appDescription, termsOfUse, dataProtectionNotice,
                fossInformation, thirdPartyContent, legalNotice);
    }

    public String getLanguage() {
        return language;
    }

    public List<String> getPages() {
        return pages;
    }
}
