package app.di2;

/**
 * Eighteen mutable slots, as many as ServiceFactory's view-model indices. Nothing here assigns
 * them, so each is null until set.
 */
public final class UseCaseProviderHolder implements N3.e_2, Q3.a_2 {
   public ServiceFactory useCaseProvider1;
   public ServiceFactory useCaseProvider2;
   public ServiceFactory useCaseProvider3;
   public ServiceFactory useCaseProvider4;
   public ServiceFactory useCaseProvider5;
   public ServiceFactory useCaseProvider6;
   public ServiceFactory useCaseProvider7;
   public ServiceFactory useCaseProvider8;
   public ServiceFactory useCaseProvider9;
   public ServiceFactory useCaseProvider10;
   public ServiceFactory useCaseProvider11;
   public ServiceFactory useCaseProvider12;
   public ServiceFactory useCaseProvider13;
   public ServiceFactory useCaseProvider14;
   public ServiceFactory useCaseProvider15;
   public ServiceFactory useCaseProvider16;
   public ServiceFactory useCaseProvider17;
   public ServiceFactory useCaseProvider18;
}
