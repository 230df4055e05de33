/*
 * Maps between Aplicacao entities and AplicacaoDto objects field by field, and applies DTO changes
 * onto an existing entity. The two creation methods pass the perfis and funcionalidades references
 * through as they are, and return null for null input.
 */
package br.gov.pa.controleacesso.converter;

import br.gov.pa.controleacesso.dto.AplicacaoDto;
import br.gov.pa.controleacesso.entity.Aplicacao;

public final class AplicacaoConverter {

  public static Aplicacao getAplicacao(final AplicacaoDto aplicacaoDto) {
    if (aplicacaoDto != null) {
      return new Aplicacao(aplicacaoDto.getId(), aplicacaoDto.getDescricao(), aplicacaoDto.getCodigo(),
              aplicacaoDto.getAtivo(), aplicacaoDto.getPerfis(), aplicacaoDto.getFuncionalidades());
    }

    return null;
  }

  public static AplicacaoDto getAplicacaoDto(final Aplicacao aplicacao) {
    if (aplicacao != null) {
      return new AplicacaoDto(aplicacao.getId(), aplicacao.getDescricao(), aplicacao.getCodigo(), aplicacao.getAtivo(),
              aplicacao.getPerfis(), aplicacao.getFuncionalidades());
    }

    return null;
  }

  /**
   * Overwrites every field but id on the given entity and returns that same instance; both
   * arguments must be non-null or the first call throws NullPointerException.
   */
  public static Aplicacao getAplicacaoAlterado(final AplicacaoDto aplicacaoDto, final Aplicacao aplicacao) {
    aplicacao.setDescricao(aplicacaoDto.getDescricao());
    aplicacao.setCodigo(aplicacaoDto.getCodigo());
    aplicacao.setFuncionalidades(aplicacaoDto.getFuncionalidades());
    aplicacao.setAtivo(aplicacaoDto.getAtivo());
    aplicacao.setPerfis(aplicacaoDto.getPerfis());
    return aplicacao;
  }

  /**
   * Copies only ativo, so a DTO carrying other changes leaves them unapplied.
   */
  public static Aplicacao getAplicacaoDesativado(final AplicacaoDto aplicacaoDto, final Aplicacao aplicacao) {
    aplicacao.setAtivo(aplicacaoDto.getAtivo());
    return aplicacao;
  }

}
